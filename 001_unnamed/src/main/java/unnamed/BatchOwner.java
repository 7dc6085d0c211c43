package unnamed;

/** The owner of a batch action (ForEachAaAction, ForEachAbAction, ForEachYAction). */
interface BatchOwner {
}
