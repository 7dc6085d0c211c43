/*
 * Holds a configuration made of a list of SelectedItem2 subclasses, a Messages provider and an
 * optional name. Every constructor routes through init, which just assigns all three fields.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ServiceConfig
{
    protected List<Class<? extends SelectedItem2>> types;
    protected Messages provider;
    /**
     * Null when built with the two-argument constructor.
     */
    protected String name;


    public ServiceConfig(List<Class<? extends SelectedItem2>> types, Messages provider, String name)
    {
        init(types, provider, name);
    }

    public ServiceConfig(Class<? extends SelectedItem2> types, Messages provider, String name)
    {
        // A single class is wrapped in a new mutable list, so later setTypes or list edits behave
        // the same as with the list constructors.
        List<Class<? extends SelectedItem2>> contributorTypes = new ArrayList<>();
        contributorTypes.add(types);
        init(contributorTypes, provider, name);
    }

    public ServiceConfig(List<Class<? extends SelectedItem2>> types, Messages provider)
    {
        init(types, provider, null);
    }


    public void init(List<Class<? extends SelectedItem2>> types, Messages provider, String name)
    {
        // The list is stored as given, not copied, so the caller's later changes to it are visible
        // here.
        this.types = types;
        this.provider = provider;
        this.name = name;
    }


    public List<Class<? extends SelectedItem2>> getTypes()
    {
        return types;
    }


    public void setTypes(List<Class<? extends SelectedItem2>> types)
    {
        this.types = types;
    }


    public Messages getProvider()
    {
        return provider;
    }


    public void setProvider(Messages provider)
    {
        this.provider = provider;
    }
}
