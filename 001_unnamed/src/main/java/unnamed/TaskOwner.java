package unnamed;

/** What offers a {@linkplain TaskAction}: the menu or panel the action belongs to. */
interface TaskOwner {
}
