package unnamed;

/** Hears of changes as they are added, removed, updated, started and ended. */
public interface ChangeEventListener {
   void changeAdded(ChangeEvent8 event);

   void changeRemoved(ChangeEvent8 event);

   void changeUpdated(ChangeEvent8 event);

   void changeStarted(ChangeEvent8 event);

   void changeEnded(ChangeEvent8 event);
}
