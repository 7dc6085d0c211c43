package unnamed;

/**
 * The user details that a licence carries.
 */
public enum UserField {
    USER_NAME, USER_MAIL, USER_COMPANY
}
