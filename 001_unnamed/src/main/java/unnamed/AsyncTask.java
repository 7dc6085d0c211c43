package unnamed;

import geometry.Tuple;

import Support.NotNull;
import Support.Nullable;

import java.awt.Color;
import java.awt.Toolkit;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Observable;
import java.util.Observer;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JToolBar;
import javax.swing.SwingUtilities;

/** Base for tasks that collect a sequence of selected items, one for each option,
 * and then run a computation on a worker thread. */
public abstract class AsyncTask
{
    @Nullable private CompletableFuture<Result> pending;
    protected int                           selectedIndex = 0;
    @NotNull protected List<SelectedItem2>  items         = new ArrayList<>();
    protected Function<Object, Result>      resultMapper;
    private boolean                         enabled       = true;
    @NotNull private List<ServiceConfig>    options       = new ArrayList<>();
    public  static boolean                  stringsReady;
    protected final Observer                mouseObserver = this::onNotify;
    protected ProgressDialog progressView;
    private static final String[]           texts;

    static
    {
        // Decodes the message table.
        String[] decoded = new String[10];
        int count = 0;
        String data = "";
        int dataLength = "".length();
        setFlags(null);
        char chunkLength = '\u0011';
        int position = -1;
        int key = 127;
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
                    case 0:  mask = 25;  break;
                    case 1:  mask = 36;  break;
                    case 2:  mask = 27;  break;
                    case 3:  mask = 109; break;
                    case 4:  mask = 76;  break;
                    case 5:  mask = 72;  break;
                    default: mask = 95;  break;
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
            chunkLength = '\u001b';
            position = -1;
            key = 110;
            lastPart = true;
        }

        texts = decoded;
        stringsReady = true;
    }


    /** Access to the state of the underlying computation.
     *
     * @return The CompletableFuture of the running computation (or {@code null} if none was started). */
    public CompletableFuture<Result> getPending()    {    return pending;       }

    /** Getter for the index in the {@link #getOptions() current option list}.
     *
     * @return  The index .*/
    public int getSelectedIndex()              {   return selectedIndex;   }

    /** Getter for internal list of the {@link SelectedItem2 selected items}.
     *
     * @return      The entries. */
    public List<SelectedItem2> getItems()      {   return items;           }

    /** Return whether the index has reached the end of the current option list.
     *
     * @return      Whether the index now points past the option list end.*/
    public boolean isExhausted()       {   return getOptions().size() == selectedIndex;   }

    /** Validate the current index value.
     *
     * @return      Whether the index is not negative. */
    public boolean hasValidIndex()     {   return selectedIndex >= 0;  }


    /** Indication of a started computation.
     *
     * @return      Whether the computation has started but not already completed. */
    protected boolean isRunning()   {   return getPending() != null && !getPending().isDone();   }

    /** Whether items are still being collected or the computation is running.
     *
     * @return  Whether the task is active. */
    public boolean isActive()       {   return hasValidIndex() && !isExhausted()   ||  isRunning();   }

    /** Discard collected state and the cached options. */
    public void reset()
    {
        clearState();
        options.clear();
    }

    /**  Template method for the option list.
     *
     * @return      The options in the order in which they will be used or presented. */
    protected abstract List<ServiceConfig> buildOptions();

    public abstract Messages createTitle();

    public abstract String getDescription();

    public void setEnabled(boolean state) {   enabled = state;   }

    /** Getter for the current list of options; it is built on first use.
     *
     * @return  The working list. */
    public final List<ServiceConfig> getOptions()
    {
        if (options.isEmpty())
            options = buildOptions();

        return options;
    }


    /** Discard collected items and cancel a running computation. */
    public void clearState()
    {
        selectedIndex = 0;
        items.clear();

        if (getPending() != null)
        {
            getPending().cancel(true);
            pending = null;
        }
    }

    protected AsyncTask()
    {
        this((List)null, 20);
    }


    /** Constructor adding a button entry.
     *
     * @param menuLoc      The location in the menu.
     * @param accumulator List receiving the created entry.*/
    protected AsyncTask(int menuLoc, List<ButtonFactory> accumulator)
    {
        SelectedItem2 session = getCurrentSession();

        if (session != null && !canAccept(session))       return;
        if (accumulator == null)                              return;

        SelectNodeAction    selectNodeAction   = new SelectNodeAction(this, "");
        accumulator.add(new
               ButtonFactory(createTitle(),
               createTitle(),
               "",
               getDescription(),
               menuLoc,
               ActionResult.ENABLED,
               true,
               JButton.class,
               null,
               null,
               selectNodeAction));
    }


    public SelectedItem2 getCurrentSession()    {   return AppContext4.getInstance().getSelectedItem();   }

    /** Constructor adding a menu item.
     *
     * @param dcm           List receiving the created menu item.
     * @param menuLoc       The location in the menu. */
    protected AsyncTask(List<Hit> dcm, int menuLoc)
    {
        SelectedItem2 session = getCurrentSession();

        if ((session == null || canAccept(session)) && dcm != null)
        {
            Runnable r = () -> {
                AppContext4 da = AppContext4.getInstance();
                da.startTask(this, session);
            };

            ActionMenuItem action  = new ActionMenuItem(
                    createTitle(),
                    false,
                    getDescription(),
                    r, menuLoc);

            dcm.add(action);
        }
    }



    /** Constructor adding a button to a tool bar.
     *
     * @param toolBar      The tool bar receiving the button.
     * @param menuLoc      The location in the tool bar.*/
    protected AsyncTask(JToolBar toolBar, int menuLoc)
    {
        List<String> hintSource = ButtonFactory.toList(new String[] {getDescription()});
        SelectWindowAction action   = new SelectWindowAction(this, null);


        toolBar.add(
                ButtonFactory.createButton(
                        Messages.EMPTY,
                        hintSource,
                        "",
                        null,

                        action,
                        createTitle(),
                        menuLoc));
    }


    public void start(Object mesh, Function<Object, Result> converter)
    {
        int[] flags = getFlags();
        clearState();
        setResultMapper(converter);

        if (mesh != null)
        {
            tryAdd(mesh, false);

            if (flags != null)
                update();
        }
        else   update();


        if (needsMouseListener())
            AppContext4.getInstance().addObserver(EventType3.MOUSE_ANY, mouseObserver);
    }

    protected boolean needsMouseListener()      {   return false;   }


    public final boolean requestStart()    {   return tryStart(true);   }

    /** Try to start the execution of the pipeline.
     *
     * @param notify    Whether the resulting message is shown.
     * @return          {@code false} if the computation is still running. */
    public synchronized boolean tryStart(boolean notify)
    {
        if (isRunning())        return false;
        if (isExhausted())      return true;

        selectedIndex = -1;
        evaluate(notify);

        return true;
    }


    /** Inform the user. */
    protected void display(@NotNull Messages st, int hint, @Nullable Messages title)
    {
        displayMessage(st, hint, title, null, null);
    }

    protected void displayMessage(@NotNull Messages st, int hint, @Nullable Messages title, @Nullable Color fg, @Nullable Color bg)
    {
        if (!st.isImportant() && !enabled) return;

        AppContext3 ag = AppContext3.getInstance();

        if (ag == null)
            return;

        ag.showMessage(st, hint, title, fg, bg);
    }

    protected void cleanup()
    {
        if (progressView != null)
        {
            progressView.close();
            progressView = null;
        }

        if (needsMouseListener())
            AppContext4.getInstance().removeObserver(EventType3.MOUSE_ANY, mouseObserver);
    }


    /** Evaluate the current state and show the matching message.
     *
     * @return      The resulting state. */
    protected final Result update()
    {
        return evaluate(true);
    }


    /** Evaluates the current state of progress.
     *
     * A synchronized method is needed since the worker thread calls it, too.
     *
     * @param emit      Whether the resulting message is shown. */
    protected synchronized Result evaluate(boolean emit)
    {
        int[] flags = getFlags();

        Messages msg;
        Result result;

        Messages title  = null;
        Color fg = null;
        Color bg = null;


        if (!hasValidIndex() && flags == null)
            result = Result.ABORT;
        else if (isExhausted())
        {
            title   = Messages.EMPTY;
            result  = getResult();
        }
        else
        {
            ServiceConfig s = getCurrentOption();

            if (s != null)     result = flags != null ? Result.FAILED : Result.NORMAL;
            else               result = Result.FAILED;
        }

        switch (result)
        {
            case ABORT:
                msg    = new Messages(texts[8]);
                title = Messages.EMPTY;
                bg    = Color.YELLOW;
                break;

            case FAILED:
            default:
                msg    = new Messages(texts[6]);
                bg    = Color.YELLOW;
                break;

            case NORMAL:
                msg    = getCurrentOption().getProvider();
                AppContext3 ag      = AppContext3.getInstance();
                JFrame          f       = ag == null ? null : ag.getFrame();

                if (progressView == null)
                {
                    progressView = new ProgressDialog(msg, f);
                    progressView.open();

                    if (flags != null)
                        progressView.setMessage(msg);
                }
                else
                    progressView.setMessage(msg);

                bg  = Color.GREEN;
                title = msg;
                break;

            case SUCCESS:
                msg    = new Messages(texts[2]);
                bg    = Color.GREEN;
                break;

            case IN_PROGRESS:
                msg    = new Messages(texts[4]);
                title = msg;
                break;

            case SILENT:
                msg    = Messages.EMPTY;
                break;

            case WARN:
                msg    = new Messages(texts[7]);
                bg    = Color.YELLOW;
                break;
        }

        if (result != Result.NORMAL)         cleanup();

        if (emit && msg != null)
            displayMessage(msg, title == null ? 0 : 4, title, fg, bg);


        return result;
    }

    public ServiceConfig getCurrentOption()
    {
        if (selectedIndex < 0 || selectedIndex >= getOptions().size())
        {
            Log.logger.error(texts[0] + selectedIndex + "" + (getOptions().size() - 1));
            return null;
        }

        return getOptions().get(selectedIndex);
    }


    /** Add an item after checking that it is accepted.
     *
     * @param item      The element to add
     * @return      Whether the element was added. */
    public final boolean addItem(SelectedItem2 item)      {   return tryAdd(item, true);   }


    /** Attempt to add a new list entry.
     *
     * @param obj       The object.
     * @param notify    Whether the object is checked with canAccept() first.
     * @return          Whether the object could be added. */
    public boolean tryAdd(@Nullable Object obj, boolean notify)
    {
        int[] flags = getFlags();

        if (obj == null) return false;
        if (!hasValidIndex() || isExhausted()) return false;

        SelectedItem2 item = wrap(obj);

        if (notify && !canAccept(item))
        {
            Toolkit.getDefaultToolkit().beep();

            Messages title = new Messages(texts[3]);
            displayMessage(title, 2, null, Color.BLACK, Color.RED);

            return false;
        }

        addEntry(item);

        if (stringsReady)
        {
            SwingUtilities.invokeLater(this::update);

            if (flags == null)
                return true;
        }

        update();
        return true;
    }

    protected void onNotify(Observable obs, Object arg)
    {
        if (arg instanceof Marker)
        {
            Marker li = (Marker) arg;
            dispatch(li);
        }
    }

    protected final boolean dispatch(Marker i)
    {
        boolean    res = false;

        switch (i.eventType)
        {
            case MOUSE_CLICK:       res = onClick(i);        break;
            case MOUSE_HOVER:       res = onHover(i);        break;
        }

        return res;
    }

    protected boolean onClick(Marker li)
    {
        return false;
    }

    protected boolean onHover(Marker li)
    {
        return false;
    }




    protected synchronized Result getResult()
    {
        if (getPending() == null)
        {
            startAsync();
            return Result.IN_PROGRESS;
        }

        if (getPending().isCancelled() || getPending().isCompletedExceptionally())
            return Result.FAILED;


        return getPending().getNow(Result.FAILED);
    }

    public final synchronized void startAsync()
    {
        pending =
                CompletableFuture.supplyAsync(() -> {
                    Object result = compute();
                    Result fin  = resultMapper == null ? null : resultMapper.apply(result);

                    if (fin == Result.FAILED)   result  = null;

                    return process(result);
                })

                .exceptionally(e -> {
                    Log.logger.error(Log.stackTrace(e));
                    return Result.FAILED;
                })

                .thenApplyAsync(result -> {
                    synchronized (this)
                    {
                        getPending().complete(result);
                    }
                    update();

                    return result;
                });
    }

    /** Post-processing method.
     *
     * Hands the computed value to AppContext4 according to its type.
     *
     * @param result Input result of the operation.
     * @return Result */
    protected Result process(Object result)
    {
        int[] flags = getFlags();
        AppContext4 da = AppContext4.getInstance();

        if (result == null || da == null)
            return Result.FAILED;

        if (result instanceof DebugSettings)
        {
            da.applyCompound((Compound) result);
            if (flags == null)      return Result.SUCCESS;
        }

        if (result instanceof DebugSettings[])
        {
            DebugSettings[] x =  (DebugSettings[]) result;
            return x.length == 0 ? Result.WARN : process(x[0]);
        }

        if (result instanceof List)
        {
            List ll = (List) result;
            return ll.isEmpty() ? Result.WARN : process(ll.get(0));
        }

        if (result instanceof ExpandableNode)
        {
            da.applyExpandableNode((ExpandableNode) result);
            if (flags == null)      return Result.SUCCESS;
        }


        if (result instanceof Node2)
        {
            da.applyNode((Node2) result);
            if (flags == null)      return Result.SUCCESS;
        }

        if (result instanceof Marker)
        {
            if (flags == null)      return Result.SUCCESS;
        }


        Log.logger.debug(texts[5]);
        return Result.FAILED;
    }


    /** Store an entry and advance the index.
     *
     * @param mi        The collected entry
     * @return          Whether the entry was stored.  */
    protected boolean addEntry(SelectedItem2 mi)
    {
        items.add(mi);
        selectedIndex = items.size();
        Log.logger.debug(texts[1] + (selectedIndex - 1) + texts[9] + mi.getClass().getSimpleName());

        return true;
    }


    public boolean canAccept(Object o)
    {
        int[] flags = getFlags();

        Class           optionType;

        if (o == null || getCurrentOption() == null) return false;
        else if (o instanceof Compound && ((Compound) o).isLocked())     return false;

        List<Class> optionTypes = (List) getCurrentOption().getTypes();
        if (optionTypes == null)                return false;

        Iterator<Class>   iterators = optionTypes.iterator();
        boolean         checkNext   = flags == null;

        while (true)
        {
            if (checkNext && !iterators.hasNext())   return false;

            optionType          = iterators.next();
            boolean matched = optionType.isAssignableFrom(o.getClass());

            if (matched)
                return  !getItems().contains(o);

            checkNext = true;
        }
    }

    public SelectedItem2 wrap(Object obj)
    {
        SelectedItem2 item = null;

        if (obj instanceof Tuple)
            item    = new Marker((Tuple) obj, EventType3.MOUSE_CLICK);
        else if (obj instanceof SelectedItem2)
            item   = (SelectedItem2) obj;

        return item;
    }


    /** Register optional check of the computed value.
     *
     * @param func      A FAILED result of it discards the computed value. */
    protected void setResultMapper(Function<Object, Result> func)
    {
        resultMapper = func;
    }

    /** The actual service action, run on a worker thread.
     *
     * @return    Service-specific result.*/
    public abstract Object compute();


    public boolean allowsReuse()        {   return true;        }


    private static int[] flags;

    public static void setFlags(int[] f)        {   flags = f;          }

    public static int[] getFlags()              {   return flags;       }
}
