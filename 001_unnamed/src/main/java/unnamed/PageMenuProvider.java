/*
 * Serves a single page object to the surrounding UI: it answers key-based value, text and info
 * queries, builds that page's context-menu actions, and refreshes the host controller when task
 * events concern this same page. Queries go through the page, its meta object or CommandRegistry,
 * and most of them return null or an empty string when the page is null. Menu actions are lambdas
 * that capture the page and its context when the menu is built and run later, when an item is
 * chosen. Labels, tooltips, event property keys and info keys come from the static strings table
 * by index.
 */
package unnamed;

import Support.Exposed;

import java.util.ArrayList;
import java.util.List;

@Exposed
public class PageMenuProvider implements JobEventListener, ChangeListener3, Evaluator, Evaluable, Container2 {

    private static final String EMPTY = "";
    /**
     * Controller that is asked to refresh the page when a shown, hidden or removed task event
     * refers to it.
     */
    private Controller3 host;
    /**
     * The one page this provider serves; events and equals compare against it by reference, and a
     * null page makes the query and menu methods give empty results.
     */
    private DebugSettings page;

    public Controller3 getHost() {
        return host;
    }

    public DebugSettings getPage() {
        return page;
    }

    /**
     * Constant true, independent of host or page state.
     */
    public boolean isActive() {
        return true;
    }

    /**
     * Resolves the key through CommandRegistry with the page as context; a null page
     * short-circuits to null without consulting the registry.
     */
    @Exposed
    public Object getValue(String key) {

        if (page == null)
            return null;

        return CommandRegistry.lookup(key, page);
    }

    /**
     * String form of getValue: a null result becomes a fresh empty string and anything else
     * becomes its toString, so a missing value reads as empty text.
     */
    public Object getValueString(String key) {
        Object o = getValue(key);
        if (o == null)
            return new String("");
        return o.toString();
    }

    /**
     * Delegates to the page's meta object, returning null if either the page or its meta is
     * missing.
     */
    public Object lookupValue(String key) {
        if (page == null) {
            return null;
        }

        if (page.getMeta() == null) {
            return null;
        }

        return page.getMeta().lookupValue(key);
    }

    /**
     * Same delegation as lookupValue but for text, with an empty string instead of null when the
     * page or its meta is missing.
     */
    public String lookupText(String key) {
        if (page == null) {
            return "";
        }

        if (page.getMeta() == null) {
            return "";
        }

        return page.getMeta().lookupText(key);

    }

    /**
     * Stores both references as given; a null page is accepted and turns the query and menu
     * methods into empty answers.
     */
    public PageMenuProvider(Controller3 host, DebugSettings page) {

        this.host = host;
        this.page = page;
    }


    /**
     * Builds the menu in a fixed order: the always-present first action and whatever
     * DistanceFieldRenderer.addActionItem contributes, then an editable-only action followed by a
     * separator, then an action offered only for locked pages. List order is display order, and a
     * null page yields an empty list.
     */
    @Override
    public List<Hit> getMenuItems(ContextMenu link) {

        List<Hit> actions = new ArrayList<>();

        if (page == null)
            return actions;

        // Context and preferences are read once here and captured by the lambdas below, so each
        // action runs against the values seen when the menu was built.
        AppContext3 ctx = page.getContext();
        PropertySheet.Settings settings = ctx.getPreferences();

        {

            String text = strings[14];
            String tooltip = strings[1];

            new PropertyMap2()
                .set(strings[2], page);

            // Deferred until the item is chosen; applies the page through the context with no
            // preferences, false, and the hideHud setting.
            Runnable a = ()->{

                ctx.apply(page, null, false,GameSettings.hideHud);

            };

            Messages resource = new Messages(text);
            ActionMenuItem action = new ActionMenuItem(resource, tooltip, a);
            actions.add(action);
            
            // Hands the list to DistanceFieldRenderer.addActionItem with this page right after the
            // first action, so anything it adds follows that action.
            DistanceFieldRenderer.addActionItem(page, false, actions);

        }

        // The second action needs both an editable context and non-null preferences; otherwise
        // neither it nor its separator is added.
        if (ctx.isEditable()) {

            if (settings != null) {

                {

                    String text = strings[9];
                    String tooltip = strings[10];

                    Runnable a = ()-> {
                        // Applies the page with the captured preferences and no loader; the cast
                        // on null selects the overload that takes a Loader4.
                        ctx.apply(page, settings, (Loader4) null);
                    };

                    Messages resource = new Messages(text);
                    ActionMenuItem action = new ActionMenuItem(resource, tooltip, a);
                    actions.add(action);

                    // The separator closes this group, so it appears only together with the
                    // editable action.
                    actions.add(new MenuSeparator());
                }
            }
        }

        // Offered only for locked pages, and this item has no tooltip.
        if (page.isLocked()) {

            String text = strings[6];
            String tooltip = null;

            Runnable a = ()->{

                // Builds a layer from the page with the factor 0.5 and imports it; a null layer
                // ends the action without importing.
                ImportedShapeLayer layer = PlanExporter.buildPage(page, 0.5);
                if (layer == null)
                    return;

                layer.importFile();
            };

            Messages resource = new Messages(text);
            ActionMenuItem action = new ActionMenuItem(resource, tooltip, a);
            actions.add(action);
        }

      return actions;
    }

    /**
     * Reacts only when the event names a task whose properties hold this very page instance; a
     * missing task, a missing properties map or a different page returns without refreshing.
     */
    @Override
    public void onPageShown(TaskEvent event) {

        BaseTask task = (BaseTask) event.getProperties().get(strings[0]);
        if (task == null)
            return;

        PropertyMap2 properties = task.getProperties();
        if (properties == null)
            return;

        DebugSettings page2 = (DebugSettings)properties.get(strings[17]);

        if (page2!=this.page)
            return;

        host.refresh(page);
    }

    /**
     * Same lookup chain, keys and identity check as onPageShown, ending in the same host refresh.
     */
    @Override
    public void onPageHidden(TaskEvent event) {

        BaseTask task = (BaseTask) event.getProperties().get(strings[0]);
        if (task == null)
            return;

        PropertyMap2 properties = task.getProperties();
        if (properties == null)
            return;

        DebugSettings page2 = (DebugSettings)properties.get(strings[17]);

        if (page2!=this.page)
            return;

        host.refresh(page);
    }

    /**
     * Saved, loaded, selected and refreshed events need no action here.
     */
    @Override
    public void onPageSaved(TaskEvent event) {
    }

    @Override
    public void onPageLoaded(TaskEvent event) {
    }

    @Override
    public void onPageSelected(TaskEvent event) {
    }

    /**
     * Same check as the shown and hidden handlers, but it reads the task and the page under
     * different table keys before refreshing the host.
     */
    @Override
    public void onPageRemoved(TaskEvent event) {

        BaseTask task = (BaseTask) event.getProperties().get(strings[7]);
        if (task == null)
            return;

        PropertyMap2 properties = task.getProperties();
        if (properties == null)
            return;

        DebugSettings page2 = (DebugSettings)properties.get(strings[16]);

        if (page2!=this.page)
            return;

        host.refresh(page);
    }
    @Override
    public void onPageRefreshed(TaskEvent event) {
    }

    /**
     * Answers a few keys itself and passes every other key, including one whose hash matches but
     * whose text does not, on to page.getInfo; a null page gives an empty string.
     */
    @Override
    public Object getInfo(String key,String...args) {

        if (page == null)
            return "";

        // match on the key's hash first, then confirm with equals
        switch(key.hashCode()) {
            case 3373707:
                if (!key.equals(strings[5]))
                    break;
                return page.getLabel();

            case 3433509:
                if (!key.equals(strings[11]))
                    break;
                return page.describe(false);

            // Ratio values: -1 and 0 both give an empty string; otherwise the ratio is scaled to
            // percent before formatting, so 0.25 becomes 25.0 handed to the format pattern.
            case -1715963411: {
                if (!key.equals(strings[4]))
                    break;
                double coverage = page.getCoverage();
                if (coverage == -1)
                    return "";
                if (coverage == 0.)
                    return "";
                coverage *= 100;
                return String.format(strings[3],new Object[] { coverage })+"";
            }
            case 1600490637: {
                if (!key.equals(strings[12]))
                    break;
                double coverage = page.getFill();
                if (coverage == -1)
                    return "";
                if (coverage == 0.)
                    return "";
                coverage *= 100;
                return String.format(strings[3],new Object[] { coverage })+"";
            }

            // Overlap uses the same scaling and the same empty cases, but a separate format
            // pattern from the table.
            case 1319700408: {
                if (!key.equals(strings[8]))
                    break;
                double overlap = page.getOverlap();
                if (overlap == -1)
                    return "";
                if (overlap == 0.)
                    return "";
                overlap *= 100;
                return String.format(strings[15],new Object[] { overlap })+"";

            }             
            // Locked state comes back as a boxed 1 or 0 rather than a boolean.
            case 1074746414: {
                if (!key.equals(strings[13]))
                    break;
                return page.isLocked()?1:0;
            }
            
        }

        // Reached for unmatched keys and for hash matches that failed the equals check.
        return page.getInfo(key,args);
    }


    /**
     * A DebugSettings argument is equal only when it is the same instance as the served page, so a
     * provider can be matched by its page; any other argument falls back to Object identity.
     */
    @Override
    public boolean equals(Object obj) {

        if(obj instanceof DebugSettings) {
            if (page == (DebugSettings)obj)
                return true;

            return false;
        }


        return super.equals(obj);
    }


    /**
     * Text table read by index throughout the class, filled once by the static initializer below.
     */
    private static final String[] strings;
    static {
      int size = 18;
      int sLoc = 0;
      int length;
      String key;
      char fKey;
      int fillIdx;
      String[] data;
      key = "";
      length = "".length();
      fKey = 4;
      data = new String[size];
      fillIdx=-1;
      outer:
      for(;;) {
        int keyPos = 73;
        fillIdx++;
        String curKey = key.substring(fillIdx,fillIdx+fKey);
        
        int mode=-1;
        for(;;) {
          char[] curChars = curKey.toCharArray();
          int augIdx = 0;
          do {
            int mask;
            switch(augIdx % 7) {
              case 0: mask = 25; break;
              case 1: mask = 126; break;
              case 2: mask = 63; break;
              case 3: mask = 29; break;
              case 4: mask = 15; break;
              case 5: mask = 78; break;
              default: mask = 121;
            }
            // Each character is XORed with keyPos combined with a mask that cycles through seven
            // values by position.
            curChars[augIdx] = (char)(curChars[augIdx]^(keyPos^mask));
            augIdx++;
          } while (augIdx < curChars.length);
          String aKey = new String(curChars).intern(); 
          switch(mode) {
            case 0: data[sLoc++] = aKey; 
              fillIdx += fKey;
              if (fillIdx < length) {
                fKey = key.charAt(fillIdx);
                break;
              }
              break outer;
              
            default: data[sLoc++] = aKey;
              fillIdx += fKey;
              if (fillIdx < length) {
                fKey = key.charAt(fillIdx);
                continue outer;
              }
              key = "";
              length = "".length();
              fKey = 6;
              fillIdx=-1;
              mode=0;
            }
            keyPos = 43;
            fillIdx++;
            curKey = key.substring(fillIdx,fillIdx+fKey);
            
          }
     }  
      strings = data;
   }
}
