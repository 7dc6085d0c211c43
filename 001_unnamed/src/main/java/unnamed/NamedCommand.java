/*
 * ItemEntry3 subtype that restates setTitle with its title parameter marked nullable.
 */
package unnamed;

import Support.Nullable;

public interface NamedCommand extends ItemEntry3 {

    @Override
    void setTitle(@Nullable String title);


}
