/*
 * Runs a list of tasks in ordered stages, where each stage is a named group with a cap on how many
 * tasks may be running at once. The constructors call initialize, which groups the tasks by stage
 * name into the store and registers the scheduler as each task's listener. runFromStart or
 * runStage then starts tasks up to the cap, and task callbacks feed resolveStatus, which tops up
 * the current stage or moves to the next once every task there is done or cancelled. Each step
 * reports to JobListener objects through fireEvent, and formatEvent turns such an event back into
 * text. A static debug flag, set true when the class loads, decides which way several loops and
 * switches go.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import javax.swing.event.EventListenerList;

/**
 * This manage the running task, to know the status of each running child task, and
 * to determine which of those should be run in the next stage.
 */
public class JobScheduler implements JobEventListener {

  /**
   * Result codes returned by runStage and resolveStatus and put into events, then event kinds and
   * levels; runStage fires KIND_FIRST events and resolveStatus fires KIND_SECOND events.
   */
  public static final int
  STATE_DONE    = 1,
  STATE_FAILED  = 2,
  STATE_WAITING = 3,
  STATE_SKIPPED = 4,

  STATE_ERROR   = 5,
  STATE_MISSING = 6,
  STATE_RETRY   = 7,
  STATE_ABORTED = 8,
  STATE_LIMIT   = 9,

  KIND_FIRST    = 1,
  KIND_SECOND   = 2,
  KIND_THIRD    = 3,
  KIND_FOURTH   = 4,

  LEVEL_LOW     =  1,
  LEVEL_HIGH    =  2;

  /**
   * Set from strings[23] once the static block has filled the table.
   */
  private static final String defaultKey;
  private static final int DEFAULT_PRIORITY = 1;

  /**
   * Copy of every task given to the constructor, across all stages; onTaskDone divides progress by
   * its size.
   */
  private List<BaseTask> tasks;
  /**
   * Stage names in run order; currentIndex indexes into this list and into limits, which holds the
   * matching cap for each stage.
   */
  private List<String> names;
  private List<Integer> limits;
  /**
   * Fraction of tasks reported done, raised by 1/tasks.size() on each onTaskDone call.
   */
  private double progress;
  private final EventListenerList listeners;
  private int currentIndex;
  /**
   * Maps each stage name to its own PropertyMap2, which holds that stage's task list and its list
   * of started flags under keys taken from strings.
   */
  private PropertyMap2 store;

  /**
   * Set true by the static block; when it is false, several loops below run their first pass
   * without checking their bound.
   */
  private static boolean debugMode;

  private static final String[] strings;

  // Decodes the packed string table.
  static {
    String[] decoded = new String[38];
    int count = 0;
    String packed = "";
    int packedLength = packed.length();
    setDebug(true);
    // Each pass reads chunks: the first chunk's length is given here, and every later length is
    // the char that follows the previous chunk.
    int chunkLength = 24;
    int key = 8;
    boolean secondPart = false;
    int pos = -1;
    while (true) {
      pos++;
      char[] chars = packed.substring(pos, pos + chunkLength).toCharArray();
      int index = 0;
      do {
        int mask;
        // The XOR mask cycles through seven values by character position and is combined with the
        // pass key.
        switch (index % 7) {
          case 0: mask = 112; break;
          case 1: mask = 7; break;
          case 2: mask = 102; break;
          case 3: mask = 38; break;
          case 4: mask = 89; break;
          case 5: mask = 47; break;
          default: mask = 110; break;
        }
        chars[index] = (char) (chars[index] ^ (key ^ mask));
        index++;
      } while (index < chars.length);
      decoded[count++] = new String(chars).intern();
      pos += chunkLength;
      if (pos < packedLength) {
        chunkLength = packed.charAt(pos);
        continue;
      }
      // After the first text runs out, a second pass repeats the scheme on another text with its
      // own first length and key, then stops.
      if (secondPart) break;
      packed = "";
      packedLength = packed.length();
      chunkLength = 11;
      key = 64;
      secondPart = true;
      pos = -1;
    }
    strings = decoded;
    defaultKey = strings[23];
  }

  public void addListener(JobListener listener) {
    JobListener[] current = listeners.getListeners(JobListener.class);
    boolean debug = isDebug();
    int i = 0;
    // Identity scan, so a listener that is already registered is not added twice; while the debug
    // flag is set this is a plain bounded loop.
    while (!debug || i < current.length) {
      if (current[i] == listener) return;
      i++;
      debug = true;
    }

    listeners.add(JobListener.class, listener);
  }
  public void removeListener(JobListener listener) {
    listeners.remove(JobListener.class, listener);
  }
  public void clearListeners() {
    boolean debug = isDebug();
    // Returns early when the listener list was never built.
    if (listeners == null) return;
    JobListener[] current = listeners.getListeners(JobListener.class);
    int i = 0;
    while (!debug || i < current.length) {
      listeners.remove(JobListener.class, current[i]);
      i++;
      debug = true;
    }
  }
  public JobListener[] getListeners() {
    return listeners.getListeners(JobListener.class);
  }
  public List<BaseTask> getTasks() { return tasks; }
  public List<BaseTask> getTasksByName(String name) {
    // Returns null when the name has no entry in the store; otherwise returns the task list stored
    // under strings[31].
    PropertyMap2 props = (PropertyMap2)store.get(name);
    if (props == null) return null;
    return (ArrayList<BaseTask>)props.get(strings[31]);
  }

  /**
   * Gives every stage name the same cap, or builds one entry when names is null or empty, then
   * hands off to initialize.
   */
  public JobScheduler(List<BaseTask> tasks, List<String> names, int limit) {
    this.tasks  = new ArrayList<BaseTask>();
    this.names  = new ArrayList<String>();
    limits = new ArrayList<Integer>();
    progress = 0.0;
    listeners = new EventListenerList();
    currentIndex = 0;
    store = new PropertyMap2();
    boolean debug = isDebug();

    List<Integer> limitsTemp = new ArrayList<Integer>();
    if(names == null || names.size() == 0) {
      limitsTemp.add(limit);
      if (debug) { initialize(tasks, names, limitsTemp); return; }
      int count = Counter2.getCount(); count++; Counter2.setCount(count);
    }
    int i = 0;
    while (!debug || i < names.size()) {
      limitsTemp.add(limit);
      i++;
      debug = true;
    }
    initialize(tasks, names, limitsTemp);
  }

  /**
   * Takes one cap per stage name, in the same order as names.
   */
  public JobScheduler(List<BaseTask> tasks, List<String> names, List<Integer> limit) {
    this.tasks  = new ArrayList<BaseTask>();
    this.names  = new ArrayList<String>();
    limits = new ArrayList<Integer>();
    progress = 0.0;
    listeners = new EventListenerList();
    currentIndex = 0;
    store = new PropertyMap2();
    boolean debug = isNotDebug();
    initialize(tasks, names, limit);
    if (Counter2.getCount() != 0) setDebug(!debug);
  }

  private void initialize(List<BaseTask> tasks,  List<String> names,  List<Integer> limits) {
    this.tasks = new ArrayList<BaseTask>();
    this.tasks.addAll(tasks);
    this.names = new ArrayList<String>();
    boolean debug = isDebug();
    this.limits = new ArrayList<Integer>();

    if(names != null) {
      this.names.addAll(names);
      this.limits.addAll(limits);
    }
    // With no stage names, a single stage under the name in strings[28] holds all tasks, capped by
    // the first given limit or by 1 when none is given.
    if(this.names.size() == 0) {
      this.names.add(strings[28]);
      if(limits != null && limits.size() != 0) { this.limits.add(limits.get(0)); }
      else { this.limits.add(1); if (!debug) { this.limits.add(limits.get(0)); } }
    }
    this.store = new  PropertyMap2();
    for (String name : this.names) {
      PropertyMap2 props = new PropertyMap2();
      this.store.put(name, props);
    }
    for (BaseTask task : this.tasks) {
      // Tasks without a group name go to the first stage.
      String name = task.getGroupName(); if (task.getGroupName() == null) { name = this.names.get(0); }
      PropertyMap2 props = (PropertyMap2)this.store.get(name);
      ArrayList<BaseTask> tasksTemp = (ArrayList)props.get(strings[31]);
      if (tasksTemp == null) {
        tasksTemp = new ArrayList<BaseTask>();
        props.put(strings[31], tasksTemp);
      }
      tasksTemp.add(task);
      // The scheduler listens to each task so that completions drive resolveStatus.
      task.addListener(this);
    }
    for (String name : this.names) {
      PropertyMap2 props = (PropertyMap2)this.store.get(name);
      List<BaseTask> tempTasks = (ArrayList<BaseTask>)props.get(strings[31]);
      if (tempTasks == null) continue;
      // One false flag per task in the stage, by position; these flags mark which positions have
      // been started.
      List<Boolean> items = new ArrayList<Boolean>();
      for(BaseTask task : tempTasks) { items.add(false); }

      props.put(strings[18], items);
    }
  }
  public void dispose() {
    // Empties and drops the lists and the store, then detaches every listener.
    if (tasks != null) {
      tasks.clear();
      tasks = null;
    }
    if (names != null) {
      names.clear();
      names = null;
    }
    if (limits != null) {
      limits.clear();
      limits = null;
    }
    if (store != null) {
      store.clear();
      store = null;
    }
    clearListeners();
  }

  public String getNameAt(int index) {
    String name = null;
    // Returns null only when names is null or empty; an index out of range still goes to List.get.
    if(!CollectionUtil.isEmpty(names)) name = names.get(index);
    return name;
  }
  public List<String> getNames() { return names; }
    
  public int runFromStart() {
    return runStage(0);
  }

  public int runStage(int index) {
    // An index past the last stage returns STATE_FAILED, which resolveStatus reads as no stage
    // left.
    if((CollectionUtil.isEmpty(names) && index > 0) || index >= names.size()) {
      return STATE_FAILED;
    }
    currentIndex = index;
    String name = getNameAt(currentIndex);
    PropertyMap2 props = (PropertyMap2)store.get(name);
    // A stage with no store entry or no tasks is reported and then skipped by recursing to the
    // next index.
    if(props == null) {
      fireEvent(KIND_FIRST, LEVEL_LOW);
      return runStage(index + 1);
    }
    List<BaseTask> tasks = (ArrayList<BaseTask>)props.get(strings[31]);
    int taskCount = 0;
    if(tasks != null) taskCount = tasks.size();
    if(taskCount == 0) {
      fireEvent(KIND_FIRST, LEVEL_LOW);
      return runStage(index + 1);
    }
    // Free slots are the cap minus the tasks now running, and at least one task is always tried.
    // Example: cap 3 with 1 running gives extra 2; with 4 running, extra stays 1.
    int started = countFinished();
    int extra = 1;
    int maxTasks = limits.get(currentIndex);
    if(started < maxTasks) extra = maxTasks - started;
    List<Boolean> startFlags = (ArrayList<Boolean>)props.get(strings[13]);
    started = 0;
    // Starts tasks from the front and stops at the first one already done or once extra is
    // reached, so started equals the task's position when its flag is set.
    for(BaseTask task : tasks) {
      if(started < extra && !task.isDone()) {
        startFlags.set(started, true);
        task.execute();
        started++;
      } else {
        break;
      }
    }
    fireEvent(KIND_FIRST, LEVEL_LOW);
    return STATE_DONE;
  }

  private int resolveStatus(BaseTask task) {
    boolean debug = isDebug();
    // Works on the current stage: it fires a per-task event when a task is given, tops up running
    // tasks to the cap, and decides whether to move to the next stage.
    String name = getNameAt(currentIndex);
    if(name == null) {
      fireEvent(KIND_SECOND, STATE_ERROR);
      return STATE_ERROR;
    }
    PropertyMap2 props = (PropertyMap2)store.get(name);
    if(props == null) {
      fireEvent(KIND_SECOND, STATE_MISSING);
      return STATE_MISSING;
    }
    List<BaseTask> tasks = (ArrayList<BaseTask>)props.get(strings[31]);
    if(task != null) {
      int doneCount = 0;
      for(BaseTask tempTask : tasks) {
        if(tempTask.isDone() || tempTask.isCancelled()) {
          doneCount++;
        }
      }
      fireEvent(KIND_SECOND, STATE_SKIPPED, task);
    }
    boolean toRunNext = false;
    // An empty current stage ends the run when it is the last stage, which is logged and returned
    // as STATE_WAITING; otherwise the scheduler moves on.
    if(tasks == null || tasks.size() == 0) {
      if(currentIndex == names.size() - 1)  {
        Log.logger.error(strings[20]);
        fireEvent(KIND_SECOND, STATE_WAITING);
        return STATE_WAITING;
      }
      toRunNext = true;
    }
    if (!toRunNext || !debug) {
      int finished = countFinished();
      int maxTasks = limits.get(currentIndex);
      // Below the cap, the stage advances only when no flag is false and every task is done or
      // cancelled.
      if(finished < maxTasks) {
        List<Boolean> startFlags = (ArrayList<Boolean>)props.get(strings[18]);
        int next = 0;
        for(Boolean isStarted : startFlags) {
          if(!isStarted) {
            next++;
          }
        }
        if(next == 0) { toRunNext = true;
          for (BaseTask tempTask : tasks) {
            if (!tempTask.isDone() && !tempTask.isCancelled()) {
              toRunNext = false;
            }
          }
        }
        if (next != 0 || !debug)
        {
          // Starts unstarted tasks in list order until maxTasks - finished have been started,
          // setting the flag at the same position; for example, cap 2 with 1 running starts one
          // more.
          int toRun = maxTasks - finished;
          int i = 0;
            int j = 0;
          for (BaseTask tempTask : tasks) {
            if (!tempTask.isStarted()) {
              tempTask.execute();
              startFlags.set(i, true);
              j++;
              if(j == toRun)
                break;
            }
            i++;
          }
        }
      }
    }

    // Moves to the next stage and maps its result: no stage left gives STATE_WAITING,
    // STATE_SKIPPED gives STATE_LIMIT, and STATE_WAITING gives STATE_ABORTED while the debug flag
    // is set.
    if(toRunNext) {
      names.size();
      int nextStage = STATE_FAILED;
      switch (runStage(currentIndex + 1)) {
        case STATE_FAILED:
          nextStage = STATE_WAITING;
          if (!debug)
            break;
          fireEvent(KIND_SECOND, nextStage);
          return nextStage;
        case STATE_WAITING:
          break;
        case STATE_SKIPPED:
          fireEvent(KIND_SECOND, STATE_LIMIT);
          return STATE_LIMIT;
        default:
          fireEvent(KIND_SECOND, nextStage);
          return nextStage;
      }
      nextStage = STATE_ABORTED;
      if (debug) {
        fireEvent(KIND_SECOND, nextStage);
        return nextStage;
      }
      nextStage = STATE_LIMIT;
      fireEvent(KIND_SECOND, nextStage);
      return nextStage;
    } else {
      fireEvent(KIND_SECOND, STATE_DONE);
    }
    return STATE_DONE;
  }
  /**
   * Counts tasks across every stage that have started and are neither done nor cancelled, reading
   * each stage's list under strings[29]. Example: 5 started, 2 done and 1 cancelled gives 2.
   */
  public int countFinished() {
    int finished = 0;
    boolean debug = isNotDebug();
    int doneCount = 0;
    int cancelledCount = 0;
    for(String name : names) {
      PropertyMap2 props = (PropertyMap2)store.get(name);
      List<BaseTask> tasks = (ArrayList<BaseTask>)props.get(strings[29]);
      if(tasks != null) {
        for(BaseTask task : tasks) {
          if(task.isStarted()) {
            finished++;
            if(task.isDone()){
              doneCount++;
              // While the debug flag is set, a done task skips the cancelled check, so it is not
              // subtracted twice.
              if (!debug) continue;
            }
            if(task.isCancelled()){
              cancelledCount++;
            }
          }
        }
      }
    }
    finished = finished - doneCount - cancelledCount;
    return finished;
  }

  public void fireEvent(int kind, int state, BaseTask task, 
                        int index, double progress) {
    // Builds one JobEvent lazily for the first listener and hands that same object to every
    // listener; with no listeners, nothing is built. The event carries the scheduler, the kind,
    // the state, the currentIndex and progress fields, and the task when one is given.
    JobEvent event = null;
    for(JobListener listener : getListeners()) {
      if(event == null) {
        PropertyMap2 props = new PropertyMap2();
        props.put(strings[33], this);
        props.put(strings[8], kind);
        props.put(strings[26], state);
        props.put(strings[9], currentIndex);
        props.put(strings[27], this.progress);
        if(task != null) props.put(strings[4], task);
        event = new JobEvent(props);
      }
      listener.onJobEvent(event);
    }
  }
  public void fireEvent(int kind, int state) {
    fireEvent(kind, state, null, currentIndex, progress); }
  public void fireEvent(int kind, int state, BaseTask task) {
    fireEvent(kind, state, task, currentIndex, progress); }

  @Override
  public void onTaskAdded(TaskEvent event) {}
  @Override
  public void onTaskRemoved(TaskEvent event) {}
  @Override
  public void onTaskStarted(TaskEvent event) {}
  @Override
  public void onTaskDone(TaskEvent event) {
    BaseTask task = null;
    if(!CollectionUtil.isEmpty(tasks)) {
      PropertyMap2 props = event.getProperties();
      task = (BaseTask)props.get(strings[7]);
      progress += 1.0 / tasks.size();
      if(task != null) {
        task.removeListener(this);
        if (tasks.indexOf(task) == -1) {
          String name = task.getName();
          Log.logger.error(strings[37] + name + strings[34]);
          return;
        }
      }
    }
    resolveStatus(task);
  }
  @Override
  public void onTaskFailed(TaskEvent event) {
    BaseTask task = null;
    if(!CollectionUtil.isEmpty(tasks)) {
      PropertyMap2 props = event.getProperties();
      task = (BaseTask)props.get(strings[7]);
      if(task != null) task.removeListener(this);
    }
    resolveStatus(null);
  }
  @Override
  public void onTaskRetried(TaskEvent event) {}
  @Override
  public void onTaskCancelled(TaskEvent event) {
    resolveStatus(null);
  }

  /**
   * Rebuilds text from an event's kind, state and stage index, read under keys from strings; a
   * null event or null properties give an empty string.
   */
  public static String formatEvent(JobEvent event) {
    boolean debug = isDebug();
    if(event == null) return "";
    PropertyMap2 props = event.getProperties();
    if(props == null) return "";
    JobScheduler scheduler = (JobScheduler)props.get(strings[15]);
    int kind = (Integer)props.get(strings[2]);
    int state = (Integer)props.get(strings[21]);
    int index = (Integer)props.get(strings[32]);
    String s = "";
    switch(kind) {
      case KIND_FIRST:
        try {
          String name = scheduler.getNameAt(index);
          s = strings[24] + name + strings[16];
        } catch (Exception e) {
          s = strings[6];
        }
        // While the debug flag is set, each state case appends one fragment and breaks; when the
        // flag is clear, cases fall through and also append every later fragment.
        switch(state) {
          case STATE_DONE:
            s += strings[25]; if (debug) break;
          case STATE_FAILED:
            s += strings[3];  if (debug) break;
          case STATE_WAITING:
            s += strings[35];  if (debug) break;
          case STATE_SKIPPED:
            s += strings[0]; break;
        }
        if (debug) break;
      case KIND_SECOND:
        s = strings[36];
        switch(state) {
          case STATE_DONE:
            s += strings[11]; if (debug) break;
          case STATE_FAILED:
            // A STATE_FAILED event returns at once with the stage name; if getNameAt throws, a
            // fallback fragment is appended instead.
            try {
              String name = scheduler.getNameAt(index);
              return s + strings[1] + name;
            } catch (Exception e) {
              s += strings[5]; if (debug) break;
            }
          case STATE_WAITING:
            s += strings[22]; if (debug) break;
          case STATE_SKIPPED:
            s += strings[10]; if (debug) break;
          case STATE_ERROR:
            s += strings[30]; if (debug) break;
          case STATE_MISSING:
            s += strings[17]; if (debug) break;
          case STATE_RETRY:
            s += strings[14]; if (debug) break;
          case STATE_ABORTED:
            s += strings[19]; if (debug) break;
          case STATE_LIMIT:
            s += strings[12]; break;
        }
        break;
    }
    return s;
  }

  public static void setDebug(boolean aDebug) { debugMode = aDebug; }
  public static boolean isDebug() { return debugMode; }
  public static boolean isNotDebug() { return !isDebug(); }
}
