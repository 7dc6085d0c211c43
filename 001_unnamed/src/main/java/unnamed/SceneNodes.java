package unnamed;

import Support.Nullable;

import org.jogamp.java3d.BranchGroup;
import org.jogamp.java3d.Node;
import org.jogamp.java3d.TransformGroup;

/**
 * Klasa narzędziowa dla operacji na grafie sceny Java3D.
 */
public class SceneNodes
{
    public static BranchGroup findChildByName(String internalName, TransformGroup subroot)
    {
        String[] arr = IconLoader2.getFlags();

        if (subroot == null) return null;

        // Gdy arr == null, pierwsze dziecko jest pobierane bez sprawdzania liczby dzieci
        for (int i = 0; (i == 0 && arr == null) || i < subroot.numChildren(); i++)
        {
            boolean equalNames;
            Node child = subroot.getChild(i);
            Object obj = child.getUserData();

            if (obj != null)
            {
                if (obj instanceof String)
                {
                    String name = (String) obj;
                    equalNames = name.equals(internalName);

                    if (equalNames)
                    {
                        return (BranchGroup) child;
                    }
                }
            }
        }

        return null;
    }

    /**
     * Szuka UserData w wybranym węźle i w każdym rodzicu tego dopóki nie znajdzie. Zwraca null, gdy nie istnieje.
     */
    public static Object findUserData(Node node)
    {
        String[] arr = IconLoader2.getFlags();

        if (node == null) return null;
        Node current = node;

        while (true)
        {
            if (current == null) break;
            else if (current.getUserData() != null) return current.getUserData();

            current = current.getParent();
        }

        return null;
    }

    /**
     * Szuka w węźle i jego rodzicach pierwszego UserData typu Lockable. Zwraca null, gdy takiego nie ma.
     */
    @Nullable
    public static Lockable findSceneData(@Nullable Node node)
    {
        String[] arr = IconLoader2.getFlags();

        Node current = node;
        Object userData;
        // Gdy arr == null, pierwszy węzeł nie jest sprawdzany pod kątem null
        boolean checkNull = arr != null;

        while (true)
        {
            if (checkNull && current == null) break;

            if ((userData = current.getUserData()) instanceof Lockable) return (Lockable) userData;

            current = current.getParent();
            checkNull = true;
        }

        return null;
    }
}
