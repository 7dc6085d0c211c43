/*
 * Describes content shown as a tab, with name, title, description, optional icon and listener
 * registration. By default it has no icon, cannot be detached and accepts no other Container2.
 */
package unnamed;

import javax.swing.Icon;

public interface TabContent extends Container2 {
    public default AppContext3 getDefaults() {
        return AppContext3.getDefault();
    }
    public <S extends StateListener> void addListener(S listener);
    public String getName();
    public String getTitle();
    public String getDescription();
    public default Icon getIcon() {
        return null;
    }
    @Override
    public default boolean isDetachable() {
        return false;
    }
    @Override
    public default boolean accepts(Container2 otherw) {
        return false;
    }
}
