/*
 * Intersects a sphere with a line taken from a page and turns the result into two segments
 * attached to the current context. The task collects two items, a SphereObject and then a Page2,
 * and canAccept refuses a page without key notes while the second item is being picked. compute
 * hands both items to computeIntersections, which brings the line into the sphere's campaign,
 * compares its offset from the centre with the radius, and returns null, an empty array or two
 * segments; compute then attaches and refreshes each segment. process clears the sphere's status
 * before handing over to the superclass.
 */
package unnamed;

import geometry.Coordinate;
import geometry.Point32;
import geometry.Vec3;
import geometry.Vector3;
import geometry.Vertex;

import java.util.List;

import javax.swing.JToolBar;

public class SphereLineIntersection
extends AsyncTask {
    public SphereLineIntersection(List<Hit> list, int n) {
        super(list, n);
    }

    public SphereLineIntersection(JToolBar jToolBar, int n) {
        super(jToolBar, n);
    }

    public SphereLineIntersection(int n, List<ButtonFactory> list) {
        super(n, list);
    }

    @Override
    public List<ServiceConfig> buildOptions() {
        // The option order fixes the item indexes: the sphere sits at index 0 and the page at
        // index 1, which canAccept, compute and process rely on.
        return CollectionUtil.listOf(new ServiceConfig[]{new ServiceConfig(SphereObject.class, new Messages(strings[7]), strings[1]), new ServiceConfig(Page2.class, new Messages(strings[9]), strings[6])});
    }

    @Override
    public Messages createTitle() {
        return new Messages(strings[8]);
    }

    @Override
    public String getDescription() {
        return strings[0];
    }

    @Override
    public boolean canAccept(Object object) {
        if (!super.canAccept(object)) {
            return false;
        }
        // Only the page slot (index 1) is checked, and the cast to Page2 relies on that slot
        // holding pages.
        if (this.selectedIndex == 1 && !((Page2)object).hasKeyNotes()) {
            Log.logger.error(strings[5]);
            return false;
        }
        return true;
    }

    @Override
    public Object compute() {
        int[] flags = AsyncTask.getFlags();
        // Both items are cast without checks, so compute expects both slots filled in option
        // order.
        SphereObject sphereObject = (SphereObject)this.items.get(0);
        Segment[] segments = SphereLineIntersection.computeIntersections(sphereObject, (Page2)this.items.get(1));
        // Null means the page had no key notes, so nothing is attached.
        if (segments == null) {
            return null;
        }
        int count = segments.length;
        int index = 0;
        // with flags set, the first element is handled before the bound is checked
        boolean checkBound = flags == null;
        while (true) {
            if (checkBound) {
                if (index >= count) {
                    return segments;
                }
                checkBound = false;
                continue;
            }
            Segment segment = segments[index];
            // Segments are attached under the sphere's stamp and refreshed only after
            // computeIntersections has set every value on them.
            segment.attach(Context.current(), sphereObject.getStamp());
            segment.refresh();
            ++index;
            checkBound = true;
        }
    }

    // Builds one segment on each side of the line's closest approach to the sphere centre.
    public static Segment[] computeIntersections(SphereObject sphereObject, Page2 page2) {
        int[] flags = AsyncTask.getFlags();
        if (!page2.hasKeyNotes()) {
            Log.logger.error(strings[4]);
            return null;
        }
        Segment[] segments = new Segment[2];
        CampaignData campaignData = sphereObject.getCampaign();
        segments[0] = new Segment(AppContext3.getInstance(), campaignData);
        segments[1] = new Segment(AppContext3.getInstance(), campaignData);
        double radius = sphereObject.getRadius(true);
        // The line's point and direction are moved from the page's campaign into the sphere's, so
        // the later maths runs in a single frame.
        Point32 linePoint = AppContext5.transform(new Point32(page2.getPoint()), page2.getCampaign(), campaignData);
        Vector3 direction = AppContext5.transform(page2.getDirection(), page2.getCampaign(), campaignData);
        Vertex center = sphereObject.getVertex();
        Point32 centerPoint = new Point32(center);
        Point32 closest = new Point32();
        // The same direction is passed twice. The code treats the returned offset as the
        // centre-to-line distance: it is compared with the radius and used in the half-chord
        // formula below.
        double offset = VectorMath.computeOffset(linePoint.x, linePoint.y, linePoint.z, direction.x, direction.y, direction.z, centerPoint.x, centerPoint.y, centerPoint.z, direction.x, direction.y, direction.z, closest);
        // A line exactly at the radius also returns an empty array, so a tangent line yields no
        // segments rather than a zero-length one.
        if (Math.abs(offset) >= radius) {
            return new Segment[0];
        }
        double halfChord = Math.sqrt(radius * radius - offset * offset);
        // sign alternates +1 then -1. For radius 5 and offset 3 the half chord is 4, and the two
        // segments get offsets 8 and 2, each with span 4 and length 5.
        float sign = 1.0f;
        int index = 0;
        boolean checkBound = flags == null;
        while (true) {
            if (checkBound) {
                if (index >= 2) {
                    return segments;
                }
                checkBound = false;
                continue;
            }
            segments[index].setOffset((float)(radius + offset * sign), true);
            segments[index].setSpan((float)halfChord, true);
            segments[index].setLength((float)radius, true);
            Segment segment = segments[index];
            String sphereName = sphereObject.getDisplayName();
            String pageName = page2.getDisplayName();
            int number = index + 1;
            // The label joins a prefix, the 1-based segment number, the sphere name, a separator
            // and the page name.
            segment.setLabel(strings[3] + number + " " + sphereName + strings[2] + pageName, false);
            Vertex vertex = new Vertex(center);
            // The direction is negated each pass while sign flips too. Both passes therefore place
            // the vertex at the centre plus offset times the original direction.
            vertex.add(VectorMath.scaled(new Vec3(direction), (float)offset * sign));
            segments[index].setVertex((Coordinate)vertex, true);
            // The shared vector is negated in place, so segment 1 receives it negated once and
            // segment 2 receives it back in its original sense.
            direction.scale(-1.0);
            segments[index].setDirection(direction);
            sign *= -1.0f;
            ++index;
            checkBound = true;
        }
    }

    @Override
    protected Result process(Object object) {
        SphereObject sphereObject = (SphereObject)this.items.get(0);
        if (sphereObject != null) {
            // The sphere's status is turned off before the superclass processes the result.
            sphereObject.setStatus(false, true);
        }
        return super.process(object);
    }

    private static final String[] strings;
    // decodes the packed string table: two parts, each with its own key
    static {
        String[] stringArray = new String[10];
        int count = 0;
        String data = "";
        int dataLength = data.length();
        char chunkLength = '3';
        int position = -1;
        int key = 102;
        boolean firstPart = true;
        while (true) {
            ++position;
            char[] chars = data.substring(position, position + chunkLength).toCharArray();
            int charIndex = 0;
            do {
                int mask;
                switch (charIndex % 7) {
                    case 0: {
                        mask = 112;
                        break;
                    }
                    case 1: {
                        mask = 54;
                        break;
                    }
                    case 2: {
                        mask = 52;
                        break;
                    }
                    case 3: {
                        mask = 29;
                        break;
                    }
                    case 4: {
                        mask = 7;
                        break;
                    }
                    case 5: {
                        mask = 39;
                        break;
                    }
                    default: {
                        mask = 123;
                        break;
                    }
                }
                chars[charIndex] = (char)(chars[charIndex] ^ (key ^ mask));
                ++charIndex;
            } while (charIndex < chars.length);
            stringArray[count++] = new String(chars).intern();
            // After each chunk, the character at the new position gives the next chunk's length.
            // Once the first part runs out, the second part resets data, position and key, and the
            // table keeps filling in order.
            if ((position += chunkLength) < dataLength) {
                chunkLength = data.charAt(position);
                continue;
            }
            if (!firstPart) {
                break;
            }
            data = "";
            dataLength = data.length();
            chunkLength = '9';
            position = -1;
            key = 51;
            firstPart = false;
        }
        strings = stringArray;
    }
}
