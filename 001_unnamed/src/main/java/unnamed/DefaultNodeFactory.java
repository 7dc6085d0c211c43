package unnamed;

/** The factory of the rule trees that the rules files are parsed into. */
class DefaultNodeFactory implements NodeFactory {
}
