/*
 * Calls cancel(true) on each task from items.getTasks(), in iteration order.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.util.Iterator;

import javax.swing.AbstractAction;

class ForEachAaAction extends AbstractAction {
	final BatchOwner owner;
	private final JobScheduler items;

	ForEachAaAction(BatchOwner owner,
			String string, JobScheduler itemsA)
	{
		super(string);
		this.owner = owner;
		items=itemsA;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		String[] parts =
				BaseTask.getTaskArgs();
		Iterator it = 
				items.getTasks().iterator();
		int i = 1;
		if (parts!=null)
		{
			i= 0;
		}
		// A nonzero i forces a hasNext check before next(); when BaseTask.getTaskArgs() is
		// non-null, i starts at 0, so the first next() runs without that check.
		for (;;)
		{
			if (i != 0)
			{
				if (it.hasNext())
					i = 0;
				else break;
			}
			BaseTask m = (BaseTask) it.next();
			m.cancel(true);
			i = 1;
		}
	}
}
