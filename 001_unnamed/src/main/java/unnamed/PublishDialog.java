/*
 * A modal dialog that edits a job's name, notes, date, stage and demo mode, and moves the job
 * through the design, compile and publish steps. Listeners are added after construction and mark
 * the form dirty on any edit. One button copies the form into the job and stores it; another runs
 * the next step for the job's state, either an asynchronous compile through the App singleton or
 * copying the output directory to a folder the user picks. transfer moves values between form and
 * job, setState keeps the state field, job and status label in step, and refreshButtons and
 * updateControls restate captions and enabled flags after each step, with phase 1 blocking most
 * actions while a compile runs.
 */
package unnamed;

import java.util.concurrent.CompletableFuture;

/**
 * Publishing dialog for a job, with the stages design, compiled and published.
 */
public class PublishDialog extends javax.swing.JDialog implements unnamed.KeyHandler
{

private static final String DEFAULT_SUBFOLDER;
private static final long serialVersionUID = 1L;

private transient d.Job job;
private javax.swing.JTextField nameField;
private javax.swing.JTextArea notesArea;
private org.jdesktop.swingx.JXDatePicker dateField;
private javax.swing.JComboBox<String> stageBox;
private javax.swing.JButton closeButton;
private javax.swing.JButton publishButton;
private javax.swing.JButton reviewButton;

/**
 * Returned by setContentContainer once the dialog closes; saveDraft sets it when there were edits,
 * and a successful compile clears it.
 */
private boolean confirmed = false;
private d.PublishState state;
private javax.swing.JComboBox<String> modeBox;
private d.ClDeviceInfo mode;
/** 0 while editing, 1 while compiling, 2 once compiled or published. */
private int phase = 0;
private javax.swing.JLabel statusLabel;
/** set when the form has changes that are not saved yet. */
private boolean dirty = false;
/** if design is being edited. */
private boolean saved = false;
private javax.swing.JButton demoButton;
/**
 * Holds the App's selection-kept flag from before a compile, so resetAfterCancel can restore it
 * afterwards.
 */
private boolean keepSelection;

private static final String messages[];

/**
 * Opens the settings dialog for the selected mode. Only when it is accepted is the job stored,
 * closing by the window control blocked, and the job returned to DESIGN. The result is returned so
 * startPublish can stop when the dialog is declined.
 */
private boolean confirmAndClose() {
  boolean accepted = unnamed.SettingsDialog.main(javax.swing.SwingUtilities.getWindowAncestor(this), selectedMode(), false);
  if (accepted) {
    discard();
    this.saved = true;
    // Stays in force until resetAfterCancel sets HIDE_ON_CLOSE again.
    setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
    commitDesign();
    refreshButtons();
    updateControls();
    }
  return accepted;
  } // ()

public d.Job getJob(){
  return this.job;
  } // ()

/**
 * Marks the form as edited and updates the buttons.
 */
private void markEdited() {
  this.dirty = true;
  this.saved = true;
  this.publishButton.setEnabled(true);
  // Review stays off until the edits are saved, in line with updateControls, which needs dirty to
  // be false for it.
  this.reviewButton.setEnabled(false);
  this.demoButton.setEnabled(this.mode != d.ClDeviceInfo.DISABLED);
  } // ()

/**
 * Builds the form in MigLayout order, each label followed by its control. The job is then loaded
 * into the form with transfer(false) before registerListeners runs, so filling the fields does not
 * call markEdited.
 */
public PublishDialog(
	java.awt.Window window,
	d.Job job) {
  super(window, unnamed.Messages.get(messages[38]), java.awt.Dialog.ModalityType.APPLICATION_MODAL);
  boolean flag = true;

  this.job = job;
  
  getContentPane().setLayout(new net.miginfocom.swing.MigLayout("", messages[15], messages[44]));

  javax.swing.JLabel label1 = new javax.swing.JLabel(unnamed.Messages.get(messages[13]));
  getContentPane().add(label1, messages[62]);
  this.nameField = new javax.swing.JTextField();
  getContentPane().add(this.nameField, messages[51]);

  javax.swing.JLabel label2 = new javax.swing.JLabel(unnamed.Messages.get(messages[52]));
  getContentPane().add(label2, messages[43]);
  this.notesArea = new javax.swing.JTextArea();
  this.notesArea.setFont(label2.getFont());
  this.notesArea.setLineWrap(true); 
  this.notesArea.setWrapStyleWord(true);
  javax.swing.JScrollPane pane = new javax.swing.JScrollPane(this.notesArea);
  getContentPane().add(pane, messages[66]);

  javax.swing.JLabel label3 = new javax.swing.JLabel(unnamed.Messages.get(messages[41]));
  getContentPane().add(label3, messages[19]);  
  this.dateField = new org.jdesktop.swingx.JXDatePicker();
  getContentPane().add(this.dateField, messages[29]);

  javax.swing.JLabel label4 = new javax.swing.JLabel(unnamed.Messages.get(messages[7]));
  getContentPane().add(label4, messages[10]);

  // The list skips NONE, so combo index i stands for Stage.values()[i + 1]; selectedStage and
  // setStage both rely on this offset, e.g. index 0 is the constant at ordinal 1.
  java.util.Vector<String> vector = new java.util.Vector<>(d.Stage.values().length);
  
  for (d.Stage stage1 : d.Stage.values()) {
    if (stage1 != d.Stage.NONE) {
      vector.add(stage1.getLabel());
      }
    };
  this.stageBox = new javax.swing.JComboBox<>(vector);
  getContentPane().add(this.stageBox, messages[12]);

  javax.swing.JLabel label5 = new javax.swing.JLabel(unnamed.Messages.get(messages[39]));
  getContentPane().add(label5, messages[55]);
  // Three entries at indices 0, 1 and 2, which selectedMode and setMode map to DISABLED,
  // DEMO_PATCH and DEMO_HQ_FLATTEN.
  java.util.Vector<String> vecmodes =  new java.util.Vector<>();
  vecmodes.add(unnamed.Messages.get(messages[67]));
  vecmodes.add(unnamed.Messages.get(messages[28]));
  vecmodes.add(unnamed.Messages.get(messages[17]));
  this.modeBox = new javax.swing.JComboBox<>(vecmodes);
  getContentPane().add(this.modeBox, messages[45]);

  javax.swing.JLabel label6 = new javax.swing.JLabel(unnamed.Messages.get(messages[36]));
  getContentPane().add(label6, messages[42]);
  this.statusLabel = new javax.swing.JLabel(messages[16]);
  getContentPane().add(this.statusLabel, messages[21]);

  this.demoButton = new javax.swing.JButton(unnamed.Messages.get(messages[68]));
  getContentPane().add(this.demoButton, messages[3]);
  this.demoButton.addActionListener(e -> confirmAndClose());

  this.publishButton = new javax.swing.JButton();
  this.publishButton.setIcon(unnamed.IconLoader.load(messages[37], messages[63], 12));
  getContentPane().add(this.publishButton, messages[24]);
  this.reviewButton = new javax.swing.JButton(unnamed.Messages.get(messages[46]));
  getContentPane().add(this.reviewButton, messages[22]);
  this.closeButton = new javax.swing.JButton();
  this.closeButton.setIcon(unnamed.IconLoader.load(messages[34], messages[5], 12));
  getContentPane().add(this.closeButton, messages[11]);

  pack();
  setLocationRelativeTo(window);
  // flag is true, so this passes false: the job's values are copied into the form, not the other
  // way.
  transfer(!flag);
  registerListeners();
  // When Counter2 reports zero, a new two-element array is handed to SettingsDialog2; the other
  // methods only test the array from getFlags for null.
  if (unnamed.Counter2.value() == 0) {
    int[] noInt = new int[2];
    unnamed.SettingsDialog2.setFlags(noInt);
  }
  } // ()

public static void storeJob(d.Job job) {
  d.App.getInstance().updateJobs(java.util.Arrays.asList(job), false);
  } // ()

private void discard() {
  storeJob(this.job);
  } // ()
  
/**
 * Invalidates the job and returns it to DESIGN with phase 0, leaving the form dirty so it can be
 * saved.
 */
private void commitDesign() {
  this.dirty = true;
  this.job.invalidate();
  setState(d.PublishState.DESIGN, 0);
  } // ()

private void registerListeners() {
  unnamed.ComponentUtil.addChangeListener(this.nameField, e -> markEdited());
  unnamed.ComponentUtil.addChangeListener(this.notesArea, e -> markEdited());
  this.dateField.addActionListener(e -> markEdited());
  this.stageBox.addActionListener(e -> markEdited());
  // selectedMode is called for its side effect of updating the mode field, which markEdited then
  // reads for the demo button.
  this.modeBox.addActionListener(e -> {selectedMode();  markEdited();});
  // The publish button saves the form; the review button runs the publishing step.
  this.publishButton.addActionListener(e -> saveDraft());
  this.reviewButton.addActionListener(e -> onPublishClick());
  this.closeButton.addActionListener(e -> onCloseClick());
  } // ()

/**
 * Copies the form into the job and stores it; confirmed becomes true if anything was edited or
 * saved since the last store. saved is cleared before transfer(true), so transfer ends with dirty
 * set to false.
 */
private void saveDraft() {
  this.confirmed = this.dirty
	  || this.saved;
  this.job.invalidate();
  this.saved = false;
  transfer(true);
  discard();
  this.job.notifyChanged();
  } // ()

/**
 * Runs the step for the job's current state: DESIGN starts an asynchronous compile, COMPILED
 * copies the output to a chosen folder, and PUBLISHED moves back to COMPILED. With a null flags
 * array, DESIGN runs on into COMPILED and COMPILED continues into markCompiled.
 */
private void onPublishClick() {
  int[] sl = unnamed.SettingsDialog2.getFlags();
  switch (this.job.getState()) {
    case DESIGN:
	  // prepare for compile
      startPublish();
      if (sl != null) {
	  updateControls();
	  return;
	  }
	
    case COMPILED:
      publishToDirectory();
      if (sl != null) {
        updateControls();
        return;
		}
      markCompiled();
      updateControls();
      break;
	  
    // A published job goes back to COMPILED, so the next click publishes it again.
    case PUBLISHED:
      markCompiled();
      updateControls();
      break;
	  
    default:
      updateControls(); // nothing else to do
      break;
    }
  } // ()

/**
 * Outside a compile the dialog is hidden. During a compile (phase 1) it stays open, and the click
 * cancels the compile and resets phase to 0. With a null flags array, the hide is followed by the
 * cancel as well.
 */
private void onCloseClick() {
  int[] sl = unnamed.SettingsDialog2.getFlags();
  
  if (this.phase != 1) {
    setVisible(false);
	if (sl != null) { return; }
    }
  d.App.getInstance().cancelCompile();
  this.phase = 0;
  } // ()

/**
 * Chooses the review button's caption and icon from phase and state. A running compile has its own
 * caption; otherwise DESIGN, COMPILED and PUBLISHED each have one, and any other state gets an
 * empty caption. The labeled block lets each branch leave once its values are set when flags are
 * non-null.
 */
private void refreshButtons() {
  int[] sl = unnamed.SettingsDialog2.getFlags();
  final d.PublishState currentState = currentState();
  String s1 = unnamed.Messages.get(messages[23]);
  String s2 = unnamed.Messages.get(
    (this.phase != 1 ? messages[4] : messages[58]));
  final int iSize = 16;
  String s3; javax.swing.ImageIcon imgIcon;
  choose: {
  if (this.phase == 1) {
    s3 = unnamed.Messages.get(messages[48]);
    imgIcon = unnamed.IconLoader.load(messages[56], messages[18], iSize);
        if (sl != null) { break choose; }
    }
  
  switch (currentState) {
    case DESIGN:
      s3 = unnamed.Messages.get(messages[57]);
      imgIcon = unnamed.IconLoader.load(messages[25], messages[47], iSize);
	if (sl != null) { break choose; }
	  
    case COMPILED:
      s3 = unnamed.Messages.get(messages[14]);
      imgIcon = unnamed.IconLoader.load(messages[34], messages[9], iSize);
	if (sl != null) { break choose; }
	  
    case PUBLISHED:
      s3 = unnamed.Messages.get(messages[2]);
      imgIcon = unnamed.IconLoader.load(messages[26], messages[59], iSize);
	if (sl != null) { break choose; }
    default:
      s3 = "";
      imgIcon = unnamed.IconLoader.load(messages[64], "", iSize);
    }
  }
  this.reviewButton.setText(s3);
  this.reviewButton.setIcon(imgIcon);
  this.publishButton.setText(s1);
  this.closeButton.setText(s2);
  this.demoButton.setIcon(unnamed.IconLoader.load(messages[53], messages[8], iSize));
  } // ()

/**
 * Adds one to the combo index to skip NONE; with no selection, getSelectedIndex gives -1, which
 * maps to ordinal 0.
 */
private d.Stage selectedStage() {
  return d.Stage.values()[this.stageBox.getSelectedIndex() + 1];
  } // ()

private d.PublishState currentState() {
  return this.state;
  }

/**
 * Maps combo index 1 to DEMO_PATCH, 2 to DEMO_HQ_FLATTEN and anything else to DISABLED, stores the
 * result in mode and returns it; with null flags, indices 1 and 2 run on into the later cases.
 */
private d.ClDeviceInfo selectedMode() {
  int[] sl = unnamed.SettingsDialog2.getFlags();

  switch (this.modeBox.getSelectedIndex()) {
    case 1:
      this.mode = d.ClDeviceInfo.DEMO_PATCH;
      if (sl != null) {
	return this.mode;
	}
	case 2:
      this.mode = d.ClDeviceInfo.DEMO_HQ_FLATTEN;
      if (sl != null) {
	return this.mode;
        }
  default:
      this.mode = d.ClDeviceInfo.DISABLED;
    return this.mode;
    }
  } // ()

/**
 * Discards the App's compiled data whenever the new mode differs from the current one, then
 * selects the matching combo entry.
 */
private void setMode(
	d.ClDeviceInfo mode1) {
  int[] sl = unnamed.SettingsDialog2.getFlags();

  if (this.mode != mode1) {
    d.App.getInstance().resetCompiledData();
    }
  this.mode = mode1;
  
  int index;
  switch (this.mode) {
    case DEMO_PATCH:
      index = 1;
      if (sl != null) {
	break;
      }
    case DEMO_HQ_FLATTEN:
      index = 2;
      if (sl != null) {
        break;
        }
      index = 0;
      break;
    default:
      index = 0;
      break;
    }
  this.modeBox.setSelectedIndex(index);
  } // ()

/**
 * Reports every key event as handled.
 */
@Override
public boolean handleKey(java.awt.event.KeyEvent keyEvent) {
  return true;
  }

/**
 * Registers the dialog with AppContext3 while it is shown. Because the dialog is
 * application-modal, setVisible blocks until it is hidden, so unregister and the returned
 * confirmed flag come after the dialog has closed.
 */
public boolean setContentContainer() {
  AppContext3.getInstance().register(this);
  setVisible(true);
  AppContext3.getInstance().unregister(this);
  return this.confirmed;
  }

/*
 * Moves values between the form and the job; forward stores the form in the job.
 */
private void transfer(
	boolean forward) {
  int[] sl = unnamed.SettingsDialog2.getFlags();

  final boolean f = forward;
  if (f) {
    this.job.setName(this.nameField.getText());
    this.job.setNotes(this.notesArea.getText());
    this.job.setDate(this.dateField.getDate());
    this.job.setStage(selectedStage());
    // A change to the job's fields sends it back to DESIGN before the mode is stored.
    if (this.job.isModified()) {
      setState(d.PublishState.DESIGN, 0);
      }
    this.job.setMode(selectedMode());
    // With non-null flags a forward transfer stops here; otherwise it continues and also reloads
    // the form from the job.
    if (sl != null) {
      this.dirty = this.saved;
      refreshButtons();
      updateControls();
      return;
      }
    }
  this.nameField.setText(this.job.getName());
  this.notesArea.setText(this.job.getNotes());
  this.dateField.setDate(this.job.getDate());
  final d.Stage stage2 = this.job.getStage();
  setStage(stage2);
  // setMode compares against mode, which has just been set to the job's own mode, so loading the
  // form never resets compiled data by itself.
  this.mode = this.job.getMode();
  setMode(this.mode);
  // Takes the job's state while keeping the dialog's current phase.
  setState(this.job.getState(), this.phase);
  // dirty follows saved, so a form that has not been edited since its last store shows as clean.
  this.dirty = this.saved;
  refreshButtons();
  updateControls();
  } // ()

private void setStage(
	d.Stage stage) {
  // Writes the stage into the job as well; then the inverse of selectedStage selects the combo
  // entry, e.g. ordinal 1 selects index 0.
  this.job.setStage(stage);
  this.stageBox.setSelectedIndex(stage.ordinal() - 1);
  } // ()

/**
 * Stores state and phase and writes the state into the job. The status label shows the state's
 * label only when this job is the App's current job, otherwise a fixed message; with null flags,
 * the fixed message overwrites the label in both cases.
 */
private void setState(
	d.PublishState state1,
	int phase1) {
  int[] sl = unnamed.SettingsDialog2.getFlags();
  
  this.phase = phase1;
  this.state = state1;
  this.job.setState(state1);
  if (this.job == d.App.getInstance().getCurrentJob()) {
    this.statusLabel.setText(this.state.getLabel());
    if (sl != null) {
      return;
      }
    }
  this.statusLabel.setText(unnamed.Messages.get(messages[33]));
  } // ()

/**
 * Enable/disable controls depending on state and phase.
 */
private void updateControls() {
  // All components are enabled only outside a compile. Publish also needs unsaved edits, demo a
  // mode other than DISABLED, and review a clean form on the App's current job. Close is usable
  // during a compile while no cancel is pending, or outside a compile when saved is false.
  boolean cont = this.phase != 1;
  unnamed.ComponentUtil.setComponentsEnabled(this, cont);
  this.publishButton.setEnabled(cont && this.dirty);
  this.demoButton.setEnabled(cont && (this.mode != d.ClDeviceInfo.DISABLED));
  this.reviewButton.setEnabled(this.job == d.App.getInstance().getCurrentJob() && cont && !this.dirty);
  boolean state2 = cont && !this.saved;
  this.closeButton.setEnabled((this.phase == 1 && !d.App.getInstance().isCancelling()) || state2);
  } // ()

/**
 * Returns a future of SKIPPED if this dialog is already compiling, and null if the user declines
 * either confirmation. A compile still running in the App is stopped and cleared first. The mode
 * is forced to DEMO_HQ_FLATTEN through the settings dialog and saveDraft. It then keeps the App's
 * selection, blocks closing, sets phase 1, stores the form and starts the compile; with non-null
 * flags, SUCCESS leads to onPublishSuccess, and any other status leads to onPublishFailed.
 */
private java.util.concurrent.CompletableFuture<unnamed.ExportStatus> startPublish() {
  boolean flag = true;
  
  if (this.phase == 1) {
    return CompletableFuture.supplyAsync(() -> unnamed.ExportStatus.SKIPPED);
    }
  
  d.App q1 = d.App.getInstance();
  
  if (q1.isCompiling()) {
    unnamed.Log.LOGGER.error(messages[65]);
    q1.stopCompile(flag, flag, this);
    q1.cancelCompile();
    q1.clearCompile();
    }
  java.util.Set<?> set1 = q1.getItemsToCompile();
  final int iDialog = 3;
  if (javax.swing.JOptionPane.showConfirmDialog(this, 
	  unnamed.Messages.get(messages[1], set1.size()), 
	  unnamed.Messages.get(messages[35], iDialog), 
	  javax.swing.JOptionPane.OK_CANCEL_OPTION) != javax.swing.JOptionPane.OK_OPTION) {
    return null;
    }
  if (selectedMode() != d.ClDeviceInfo.DEMO_HQ_FLATTEN) {
    setMode(d.ClDeviceInfo.DEMO_HQ_FLATTEN);
    if (!confirmAndClose()) {
	return null;
	}
    saveDraft();
    }
  this.keepSelection = q1.isSelectionKept();
  q1.setSelectionKept(flag);
  setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
  this.phase = 1;
  transfer(flag);
  return q1.compile(null)
	.thenApplyAsync(status -> {
	  int[] sl = unnamed.SettingsDialog2.getFlags();
          if (status == unnamed.ExportStatus.SUCCESS) {
		onPublishSuccess();
		if (sl != null) {
			return status;
	       		}
	        }
	  onPublishFailed();
	  return status;
	  })
	.exceptionally(tx -> {
	  unnamed.Log.LOGGER.error(messages[54]);
	  unnamed.Log.LOGGER.error(unnamed.Log.stackTrace(tx));
	  // A failed compile resets the form only while phase is below iDialog - 1, which is 2; a
	  // phase of 2 set by onPublishSuccess is left as it is.
	  if (this.phase < iDialog - 1) {
	    onPublishFailed();
	    }
	  return unnamed.ExportStatus.SKIPPED;
	});
  } // ()
  
/**
 * Sends the job back to DESIGN with phase 0 and undoes the compile setup.
 */
private void onPublishFailed() {
  setState(d.PublishState.DESIGN, 0); // revert out of publish state
  resetAfterCancel();
  } // ()

/**
 * Moves to COMPILED with phase 2, marks the form clean and the job compiled, then offers to
 * publish; the copy is queued on the Swing event thread with invokeLater.
 */
private void onPublishSuccess() {
  setState(d.PublishState.COMPILED, 2);
  this.saved = false;
  this.dirty = false;
// mark job as compiled
  this.job.setCompiled();
  resetAfterCancel();
  // Cleared, so closing after a compile reports no confirmation unless saveDraft runs again.
  this.confirmed = false;
  if (javax.swing.JOptionPane.showConfirmDialog(this, 
	  unnamed.Messages.get(messages[30]), 
	  unnamed.Messages.get(messages[0]), 
	  javax.swing.JOptionPane.YES_NO_OPTION) == javax.swing.JOptionPane.YES_OPTION) {
    javax.swing.SwingUtilities.invokeLater(() -> publishToDirectory());
    }
  } // ()

/**
 * Undoes what startPublish set up: it restores the saved selection flag and HIDE_ON_CLOSE, stores
 * the job, and refreshes the buttons and the App. It runs after both success and failure.
 */
private void resetAfterCancel() {
  d.App.getInstance().setSelectionKept(this.keepSelection);
  discard();
  setDefaultCloseOperation(javax.swing.WindowConstants.HIDE_ON_CLOSE);
  refreshButtons();
  updateControls();
  d.App.getInstance().refresh();
  } // ()

/**
 * Refused during a compile. Stores the form, asks for a target folder, prepares it, sets PUBLISHED
 * and copies the App's output directory into it, recording the target in both App and job. After a
 * successful copy, the user may open the folder.
 */
private boolean publishToDirectory() {
  if (this.phase == 1) { return false; }
  
  transfer(true);
  final java.nio.file.Path target = resolvePublishPath();
  if (target == null) {
    return false;
    }
  final d.App q1 = d.App.getInstance();
  final java.nio.file.Path source = q1.getOutputDirectory();
  try {     
      // A false result from prepare ends the publish before any state change.
      if (!unnamed.EmptyPath.prepare(target, true)) {
        return false;
        }
      // PUBLISHED is set before the copy, so the catch below can revert it to COMPILED if
      // copyDirectory throws.
      setState(d.PublishState.PUBLISHED, 2);
      org.apache.commons.io.FileUtils.copyDirectory(source.toFile(), target.toFile());
      q1.setPublishDirectory(target);
      this.job.setPublishPath(target);
      } catch (final Exception ex) {
      setState(d.PublishState.COMPILED, 2); // on error, revert to compiled
      unnamed.Log.LOGGER.error(messages[50] + source + messages[31] + target);
      unnamed.Log.LOGGER.error(unnamed.Log.stackTrace(ex));
      discard();
      javax.swing.JOptionPane.showMessageDialog(null, 
	    messages[60] + target,  "" , javax.swing.JOptionPane.ERROR_MESSAGE);
    return false;
    }
  refreshButtons();
  final String title = messages[6];
  final String title2 = messages[61];
  final int iAnswer = javax.swing.JOptionPane.showConfirmDialog(
	null,
	unnamed.Messages.get(messages[20], title, title2, target),  
	"", javax.swing.JOptionPane.YES_NO_OPTION, 
	javax.swing.JOptionPane.INFORMATION_MESSAGE);
	if (iAnswer == javax.swing.JOptionPane.YES_OPTION) {
	  unnamed.DesktopOpener.open(target);	
	    }
  return true;
  } // ()

/**
 * Refused during a compile; otherwise sets COMPILED with phase 2 and stores the form, and transfer
 * sends the job back to DESIGN if it reports modified fields.
 */
private boolean markCompiled() {
  if (this.phase == 1) { return false; }
  setState(d.PublishState.COMPILED, 2);
  transfer(true);
  return true;
  } //()

/**
 * Asks the user for a directory and returns the target path for the job,
 * or null if there is none.
 */
public java.nio.file.Path resolvePublishPath() {
  java.util.List<?> items = this.job.getItems();
  // A job with no items has nothing to publish.
  if (items.isEmpty()) { return null; } 
  Object obj = null;
  final unnamed.CampaignData auxillary = (unnamed.CampaignData)unnamed.AppContext5.getInstance().getActiveContext();
  if (auxillary == null) {
    unnamed.Log.LOGGER.error(messages[49]);
	return null;
    }
  // The chooser starts at the active context's publish path, or at its output path when that is
  // empty.
  java.nio.file.Path path2 = auxillary.getPublishPath();
  final java.nio.file.Path zero = auxillary.getOutputPath();
  if (unnamed.CollectionUtil.isEmpty(path2)) {
    path2 = zero;
    }

  java.nio.file.Path path3 = unnamed.FileChooser2.chooseDirectory(unnamed.Messages.get(messages[27]), path2, this);
  if (path3 == null) { return null; }
  try {
    // resolve can throw for a job name that is not a valid path element, in which case a fixed
    // name from messages is used instead.
    path3 = path3.resolve(this.job.getName());
    // append job name to the chosen folder
    } catch (Exception ex) {
    unnamed.Log.LOGGER.error(unnamed.Log.stackTrace(ex));
    path3 = path3.resolve(messages[40]);
    }//catch
  // If the result equals the output path, the subfolder messages[32] is appended so the target is
  // not the output folder itself.
  if (path3.equals(zero)) {
    try {
      path3 = path3.resolve(messages[32]);
    } catch (Exception ex) {
        unnamed.Log.LOGGER.error(unnamed.Log.stackTrace(ex));
        return null;
        }//catch
    }
  final java.nio.file.Path path1 = unnamed.AppContext.normalize(path3);
  // Only a path that EmptyPath reports as usable is returned.
  if (unnamed.EmptyPath.isUsable(path1)) {
    return path1;
    }
  return null;
  } // ()

static {
  // Fills messages once with 69 entries; every messages[i] used above is an index into this array.
  String[] decoded = new String[69];

int counter = 0;
String temp = "";
int N = temp.length();

int idx0 = -1;
char val0 = '%';
// two blocks: the first decoded with key 29, the second with key 60
int num0 = 29;
boolean secondBlock = false;
while (true) {
  idx0++;
  String subS = temp.substring(idx0, idx0 + val0);
  char[] C = subS.toCharArray();
  int i1 = 0;
  do {
    int amount;
    switch (i1 % 7) {
      case 0:
        amount = 14;
        break;
      case 1:
        amount = 62;
        break;
      case 2:
        amount = 61;
        break;
      case 3:
        amount = 37;
        break;
      case 4:
        amount = 10;
        break;
      case 5:
        amount = 106;
        break;
      default:
        amount = 30;
        break;
      }
    C[i1] = (char)(C[i1] ^ (num0 ^ amount));
    i1++;
    } while (i1 < C.length);
  decoded[counter++] = new String(C).intern();
  if ((idx0 += val0) < N) {
    val0 = temp.charAt(idx0);
    continue;
    }
  if (secondBlock) {
    break;
    }
  temp = "";
  N = temp.length();
  val0 = '\u001b';
  idx0 = -1;
  num0 = 60;
  secondBlock = true;
  }
  messages = decoded;
  // DEFAULT_SUBFOLDER holds the same entry that resolvePublishPath appends to an output path.
  DEFAULT_SUBFOLDER = messages[32];
  }

}
