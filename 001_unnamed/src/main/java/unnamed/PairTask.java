/*
 * Collects two Marker entries from mouse clicks and then, on a worker thread, sets the scene
 * model's endpoints from their points. start() runs the base setup, which registers the mouse
 * observer because needsMouseListener() is true, and then starts the presenter. Each click reaches
 * onClick() through the base dispatch(), and addItem() checks and stores the marker. Once both
 * options are filled, the base evaluate() starts compute() asynchronously. cleanup() stops the
 * presenter.
 */
package unnamed;

import Support.NotNull;

import java.util.List;
import java.util.function.Function;

public class PairTask extends AsyncTask
{
    /**
     * Receives the two located endpoints in compute().
     */
    private final       SceneModel store;
    private             Presenter presenter = new Presenter(this, labels[2]);
    private static final String[] labels;

    static
    {
        // Decodes the label table.
        String[] decoded = new String[5];
        int count = 0;
        String data = "";
        int dataLength = "".length();
        char chunkLength = ',';
        int position = -1;
        int key = 58;
        boolean lastPart = false;

        while (true)
        {
            position++;
            char[] chars = data.substring(position, position + chunkLength).toCharArray();
            int index = 0;

            do
            {
                int mask;
                switch (index % 7)
                {
                    case 0:  mask = 49;  break;
                    case 1:  mask = 116; break;
                    case 2:  mask = 48;  break;
                    case 3:  mask = 60;  break;
                    case 4:  mask = 17;  break;
                    case 5:  mask = 83;  break;
                    default: mask = 17;  break;
                }
                chars[index] = (char) (chars[index] ^ (key ^ mask));
                index++;
            }
            while (index < chars.length);

            decoded[count++] = new String(chars).intern();

            if ((position += chunkLength) < dataLength)
            {
                chunkLength = data.charAt(position);
                continue;
            }

            if (lastPart)
                break;

            data = "";
            dataLength = "".length();
            chunkLength = '\r';
            position = -1;
            key = 72;
            lastPart = true;
        }

        labels = decoded;
    }

    public PairTask(@NotNull SceneModel da)
    {
        this.store          = da;
        // While disabled, displayMessage() in the base class drops every message that is not
        // marked important.
        setEnabled(false);
    }

    @Override
    public List<ServiceConfig> buildOptions()
    {
        // There are two options, so isExhausted() becomes true after the second entry. Both
        // options require a Marker, so the base canAccept() rejects any other type and rejects a
        // marker that is already in items.
        ServiceConfig[]      set =
                new ServiceConfig[] {
                new ServiceConfig(Marker.class, new Messages(labels[3]), null),
                new ServiceConfig(Marker.class, new Messages(labels[4]), null)
        };


        return CollectionUtil.asList(set);
    }

    @Override
    public Messages createTitle()             {    return      new Messages(labels[0]);        }

    @Override
    public String getDescription()              {   return "";               }

    @Override
    public boolean canAccept(Object obj)
    {
        if (!super.canAccept(obj)) return false;

        return true;
    }

    @Override
    protected boolean needsMouseListener()        {   return true;           }


    @Override
    protected boolean addEntry(SelectedItem2 mi)
    {
        if (!super.addEntry(mi)) return false;

        return true;
    }



    @Override
    public void start(Object o, Function<Object, Result> converter)
    {
        super.start(o, converter);
        // Runs after super.start(), which may already have called update() and opened the progress
        // dialog.
        presenter.start();
    }

    @Override
    protected void cleanup()
    {
        super.cleanup();
        // The base evaluate() calls cleanup() for every result except NORMAL, so the presenter
        // stops on abort, failure or completion.
        presenter.stop();
    }

    @Override
    protected boolean onClick(Marker li)
    {
        try
        {
            // A rejected marker causes a beep and a message inside addItem() rather than an
            // exception. The click is reported as handled either way.
            addItem(li);
        }
        catch (Exception e)
        {
            Log.logger.error(Log.describe(e));
        }
        return true;
    }

    @Override
    protected boolean onHover(Marker li)
    {
        return false;
    }

    @Override
    public Object compute()
    {
        // Returns without touching the store unless exactly two entries were collected.
        if (entryCount() != 2)
        {
            Log.report(labels[1]);
            return null;
        }

        var             origin      = getEntry(0).getPoint();
        var             end         = getEntry(1).getPoint();

        // Each point is located in the current scene mesh before both are handed to the store
        // together.
        store.setEndpoints(ElementSet.locate(origin, store.getSceneMesh()), ElementSet.locate(end, store.getSceneMesh()));
        return null;
    }


    public Marker getEntry(int idx)
    {
        SelectedItem2 item     = items.get(idx);
        // Returns null for items that are not Markers.
        return item instanceof Marker ? (Marker) item : null;
    }

    public int entryCount()              {   return items.size();        }

    @Override
    public boolean allowsReuse()        {   return false;           }

}
