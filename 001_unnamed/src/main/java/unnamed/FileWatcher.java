package unnamed;

import Support.NotNull;
import Support.Nullable;

import java.io.File;
import java.io.IOException;
import java.nio.file.Path;
import java.nio.file.WatchEvent;
import java.nio.file.WatchKey;
import java.util.ArrayList;
import java.util.List;

public class FileWatcher extends AbstractWatcher {
  @Nullable
  private DocumentHistory validator;
  @NotNull
  private final ValidationMode mode;
  private static final String[] messages;

  static {
    // decodes the message table from two packed blobs; each entry is preceded by its length
    String[] vDecoded = new String[14];
    int vCount = 0;
    String vBlob = "";
    int vBlobLength = "".length();
    char vEntryLength = '\n';
    int vPos = -1;
    int vKey = 47;
    boolean vSecondBlob = false;
    while (true) {
      vPos++;
      char[] vChars = vBlob.substring(vPos, vPos + vEntryLength).toCharArray();
      int vIndex = 0;
      do {
        int vMask;
        switch (vIndex % 7) {
          case 0:
            vMask = 82;
            break;
          case 1:
            vMask = 38;
            break;
          case 2:
            vMask = 21;
            break;
          case 3:
            vMask = 81;
            break;
          case 4:
            vMask = 77;
            break;
          case 5:
            vMask = 53;
            break;
          default:
            vMask = 4;
            break;
        }
        vChars[vIndex] = (char) (vChars[vIndex] ^ (vKey ^ vMask));
        vIndex++;
      } while (vIndex < vChars.length);
      vDecoded[vCount++] = new String(vChars).intern();
      vPos += vEntryLength;
      if (vPos < vBlobLength) {
        vEntryLength = vBlob.charAt(vPos);
        continue;
      }
      if (vSecondBlob)
        break;
      vBlob = "";
      vBlobLength = "".length();
      vEntryLength = '\u000e';
      vPos = -1;
      vKey = 32;
      vSecondBlob = true;
    }
    messages = vDecoded;
  }

  @Override
  protected String getKind() {
    return messages[10];
  }

  public FileWatcher(@NotNull AppContext context) throws IOException {
    super(context);
    ValidationRule vVTocheck;
    String vAppZone;
    vAppZone = null;
    vVTocheck = (ValidationRule) AppEnvironment.getInstance().lookup((Object) messages[12]);
    if ( vVTocheck!=null ) {
      Object vValue = vVTocheck.getValue();
      if ( vValue!=null )
        vAppZone = vValue.toString();
    }
    if ( vAppZone != null ) {
      ValidationMode vValidationMode = ValidationMode.valueOf(vAppZone);
      switch ( vValidationMode ) {
        case DEFAULT:
          this.mode = vValidationMode;
          break;
        case MANDATORYVALIDATION: case VALIDATION:
          this.mode = vValidationMode;
          this.validator = new DocumentHistory(this, AppEnvironment.getInstance(), vVTocheck, settings);
          break;
        default:
          this.mode = vValidationMode;
          if (Log.logger != null)
            Log.logger.error(messages[2]+vValidationMode);
          break;
      }/*endswitch ( vValidationMode ) */
    } else {
      this.mode = ValidationMode.DEFAULT;
    }
  }

  /**
   * Watcher's event handler for change events.
   *
   * @param file - file associated with watcher event
   * @param kind - kind of the received event
   * @return - result of the change event processing
   */
  @Override
  protected ImportStatus handleFileEvent(@NotNull File file, WatchEvent.Kind<Path> kind) {
    if (!isAccepted(file))
      return ImportStatus.SKIP;
    FileEntryTable vDocStorage = settings.getConfigStore();
    Document2 vFileref;
    if (
     (!file.canRead() )
     && file.exists()
    )
    {
      Log.logger.error(messages[8], file);
      return ImportStatus.FAIL;
    }
    vFileref = vDocStorage.addOrRefreshEntry(file.toPath(), null);
    if ( vFileref!=null )
      this.validate(vFileref, false);
    else    Log.logger.debug(messages[5], file);
    return ImportStatus.SUCCESS;
  }// end handleFileEvent

  private ColorMode3 resolveScope(File file) {
    return null;
  }

  @Override
  protected void processWatchKey(WatchKey key, @Nullable Path dirname) {
    // paths already handled for this key
    List<Path> vChangeLists;
    vChangeLists = new ArrayList<>();

    for ( WatchEvent vEvent: key.pollEvents() ) {
      Object vPathElem;
      if ( (vPathElem = vEvent.context()) instanceof Path ) {
        Path vChangedInfo;
        vChangedInfo = ((Path) key.watchable()).resolve((Path) vPathElem);
        // only the given path is processed when one is set, each path once
        if ( dirname!=null && !vChangedInfo.equals(dirname) || vChangeLists.contains(vChangedInfo) )
          continue;
        processEvent(vEvent, vChangedInfo);
        vChangeLists.add(vChangedInfo);
      }
    }
  }// end processWatchKey


  /**
   *  Processes the current state of the indicated file record.
   *
   * @param record - file record to process
   * @param isVarsionSwap - passed on to the state check of the record
   * @return true if the record was handled by the validation process
   */
  public boolean validate(Document2 record, boolean isVarsionSwap) {
    FileEntryTable vConfig;
    DocumentHistory vUtil;
    String vEnvZone;
    EventDispatcher EvReg;
    vUtil = this.getValidator();

    vConfig = settings.getConfigStore();
    switch ( record.getState( isVarsionSwap ) ) {
      case NEW: {
        if ( record.getStatus() != null && mode.isValidating() ) {
          switch ( record.getStatus() ) {
            case PENDING: {
              if ( vUtil==null || !vUtil.isManaged(record) )
                return false;
              if ( vUtil.isMandatory() && !vUtil.contains(record) ) {
                vConfig.handleAction(record, record.getPendingAction());
                vUtil.markPending(record);
                return true;
              }
              EvReg = AppContext.getInstance().getDispatcher();
              vEnvZone = messages[0] + record.getName() + messages[1];
              EvReg.showMessage(new Object[]{vEnvZone});
              return true;
            }//case PENDING
            case REFUSED: {
              if ( vUtil==null || !vUtil.isManaged(record) )
                return false;
              vUtil.confirmRefusal(record);
              return true;
            }//case REFUSED
            case VALIDATED: {
              if ( vUtil==null || !vUtil.isManaged(record) )
                return false;
              vUtil.confirmValidation(record);
              return true;
            }//case VALIDATED
            default: {
              Log.logger.error(messages[4] + record.getPathString() + messages[6]);
              return false;
            }
          }//end switch
        }
        if ( record.getOrigin()==AppEnvironment.getInstance().getLocalOrigin() )
          return false;
        this.onCreated(record);
        return false;
      }//case NEW
      case OUTDATED: {
        if ( record.getStatus() != null && mode.isValidating() ) {
          switch ( record.getStatus() ) {
            case PENDING: {
              if ( vUtil.isMandatory() && !vUtil.contains(record) ) {
                vConfig.handleAction(record, record.getPendingAction());
                vUtil.markPending(record);
                return true;
              }
              EvReg = AppContext.getInstance().getDispatcher();
              vEnvZone = messages[13] + record.getName() + messages[7];
              EvReg.showMessage(new Object[]{vEnvZone});
              return true;
            }//case PENDING
            case REFUSED: {
              if ( vUtil!=null && vUtil.isManaged(record) ) {
                if ( vUtil.contains(record) ) {
                  vUtil.confirmRefusal(record);
                  return true;
                }
                ChangeType2 vTypeChange = ChangeType2.REFUSAL_IS_SENT;
                EvReg = settings.getDispatcher();
                ChangeEvent9 vEventObj = EvReg.createEvent(vTypeChange, record);
                vEventObj.setComment(messages[9]);
                EvReg.dispatch(vEventObj);
                settings.getConfigStore().addListener(record, vEventObj);
                return true;
              }
              break;
            }//case REFUSED
            case VALIDATED: {
              if ( vUtil!=null && vUtil.contains(record) ) {
                vUtil.confirmValidation(record);
                return true;
              }
              break;
            }//case VALIDATED
            default: {
              Log.logger.error(messages[11] + record.getPathString() + messages[3]);
              return false;
            }
          }//end switch
        }
        else
          this.onModified(record);
        return false;
      }//case OUTDATED
      case DELETED: {
        boolean vHandled = false;
        if ( !record.isTransient() || record.getStatus() != null ) {
          if ( vUtil != null ) {
            vHandled = vUtil.isManaged(record);
            if ( vUtil.contains(record) && record.getStatus() == DocumentStatus.REFUSED )
              vHandled = false;
          }
          else
            vHandled = true;
        }
        if ( vHandled ) {
          Category2 vGroup = record.getCategory(false);
          if ( vGroup != null && vGroup.getLayout() != null )
            vGroup.getLayout().refresh();
          this.onDeleted(record);
        }
        return vHandled;
      }//case DELETED
      default:
        return false;
    }//end switch
  }// end validate/2

  /**
   *  New encountered document notifier.
   *
   * @param Rec - record that cause the event
   */
  public void onCreated(Document2 Rec) {
    ChangeType2 vConflictKind;
    ChangeEvent9 vEventObj;
    EventDispatcher EvReg;
    if ( settings==null ) {
      return;
    }
    vConflictKind = ChangeType2.CREATION;
    EvReg = settings.getDispatcher();
    vEventObj = EvReg.createEvent(vConflictKind, Rec);

    EvReg.dispatch(vEventObj);
    settings.getConfigStore().addListener(Rec, vEventObj);
    EvReg.complete(vEventObj);
  }// end onCreated/1


  /**
   *  Modified document notifier.
   *
   * @param rec - record that cause the event
   */
  public void onModified(Document2 rec) {
    ChangeType2 vConflictKind;
    ChangeEvent9 vEventObj;
    EventDispatcher EvReg;
    if ( settings==null )
      return;

    vConflictKind = ChangeType2.MODIFICATION;
    EvReg = settings.getDispatcher();
    vEventObj = EvReg.createEvent(vConflictKind, rec);
    EvReg.dispatch(vEventObj);
    settings.getConfigStore().addListener(rec, vEventObj);
    EvReg.complete(vEventObj);
  }// end onModified/1


  /**
   *  Removed file notifier.
   *
   *  <p>Publishes a finalization event for records under validation,
   *  a deletion event otherwise.
   *
   * @param rec - record that cause the event
   */
  public void onDeleted(Document2 rec) {
    ChangeType2 vConflictKind;
    ChangeEvent9 vEventObj;
    EventDispatcher EvReg;
    if ( settings==null ) {
      return;
    }

    vConflictKind =
     ( (this.validator!=null) && rec.getStatus()!=null ) ? (
     (rec.getStatus() == DocumentStatus.VALIDATED) ? ChangeType2.FINALIZE_VALIDATION :
     (rec.getStatus() == DocumentStatus.REFUSED)   ? ChangeType2.FINALIZE_REFUSAL : null
     )
     : ChangeType2.DELETION;
    if ( vConflictKind!=null ) {
      EvReg = settings.getDispatcher();
      vEventObj = EvReg.createEvent(vConflictKind, rec);
      EvReg.dispatch(vEventObj);
      settings.getConfigStore().addListener(rec, vEventObj);
      EvReg.complete(vEventObj);
    }
  }// end onDeleted/1



  /**
   * Get validator for observed path.
   *
   * @return - validator instance, null if validation is not used
   */
  @Nullable
  public DocumentHistory getValidator() {
    return validator;
  }



  /**
   *  Check if validation is performed on this path.
   * @return  false if path is sourcing only
   */
  public boolean hasValidator() {
    return validator != null;
  }
  /**
   *  Get validation mode set for the watcher
   *
   * @return - validation mode
   */
  public ValidationMode getMode() {
    return mode;
  }





  /**
   *  Updates the display mode of the page showing the record.
   *
   * @param r - file record to process
   * @param bUpdTime - refresh the record state; the page is only updated when false
   */
  public void updateState ( Document2 r, boolean bUpdTime ) {
    DocumentHistory vdutil = this.getValidator();
    ConfigMode vCMode = ConfigMode.NONE;
    if ( bUpdTime && vdutil != null )
      vCMode = vdutil.resolveMode(r);

    if( vCMode == ConfigMode.NONE ) {
      switch ( r.getState(bUpdTime) ) {
        case NEW:case OUTDATED: {
          vCMode = ConfigMode.NEEDUPDATE;
          break;
        }
        case UP_TO_DATE: {
          vCMode = ConfigMode.OK;
          break;
        }
        case ERROR:case DELETED: {
          vCMode = ConfigMode.ERROR;
          break;
        }
        default: {
          vCMode = ConfigMode.NONE;
          break;
        }
      }
    }
    {
      Category2 vGroup = r.getCategory(bUpdTime);
      Amount vMainDir = (vGroup!=null) ? vGroup.getLayout() : null;
      if ( !bUpdTime && vMainDir!=null ) {
        vMainDir.setMode(vCMode,r.getStatus()==null?ColorMode3.Subscriptions:ColorMode3.ValidationProcess);
        vMainDir.fireChange(EventType.GROUP_MODIFIED_LIGHT ,false, Scope.globally);
      }
    }
  }// end updateState/2


  /**
   * Test is the path can be accepted for watch processing.
   * @param file - observed path
   * @return true if the filter accepts the file
   */
  protected boolean isAccepted(
  @Nullable File file
  ) {
    return FilterRegistry.PARAM_16.accepts(file);
  }   // end isAccepted/1

}/* end public class FileWatcher extends AbstractWatcher*/
