package unnamed;

/**
 * A resource of the schedule that items refer to: a named group of rows (a motion, a layer of a page, a workspace's
 * records). Its users name it as a type; its members come with the users that call them.
 */
public class ItemResource {
}
