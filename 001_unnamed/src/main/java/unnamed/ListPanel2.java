package unnamed;

import java.util.function.Consumer;

import javax.swing.JButton;

/**
 * A window over a schedule node that lists, in its options, the node's own document and then those of the other
 * nodes of its project, each on a button that hands it (when it is a {@link Compound}) to the window's consumer.
 */
class ListPanel2 extends EventListFrame {

	/** The window this one was opened from. */
	final EventListFrame owner;

	/** Receives the document whose button is pressed. */
	private final Consumer<Compound> consumer;

	ListPanel2(EventListFrame owner, String title, MainFrame4 context, Node2 plan, Consumer<Compound> consumer) {
		super(title, context, plan);
		this.owner = owner;
		this.consumer = consumer;
	}

	@Override
	protected void buildOptionsPanel() {
		// The node's own document comes first, when its feature is a Compound.
		if (plan.getFeature() instanceof Compound) {
			Compound compound = (Compound) plan.getFeature();
			JButton button = new JButton(compound.getName());
			button.addActionListener(new ValueConsumerListener(this, consumer, compound));
			optionsPanel.add(button, "wrap");
		}
		// Without a current item only that first button is shown.
		if (currentItem == null) {
			return;
		}
		for (Object child : currentItem.getChildren()) {
			// The plan itself is skipped so its document is not listed twice; children that are
			// not nodes holding a Compound are left out.
			if (child != plan && child instanceof Node2 && ((Node2) child).getFeature() instanceof Compound) {
				Compound compound = (Compound) ((Node2) child).getFeature();
				JButton button = new JButton(compound.getName());
				button.addActionListener(new ValueConsumerAction(this, consumer, compound));
				optionsPanel.add(button, "wrap");
			}
		}
	}
}
