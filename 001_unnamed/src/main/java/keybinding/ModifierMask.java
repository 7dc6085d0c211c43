package keybinding;

import annotations.NotNull;
import annotations.Nullable;

import java.awt.event.InputEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.CollectionUtil;

public class ModifierMask implements Modifier {
    public static final String LABEL_A;
    public static final String LABEL_B;
    public static final String LABEL_C;
    public static final String LABEL_D;
    public static final String LABEL_E;
    protected int mask;
    public static final int ALL_MASK;
    private static final String[] strings;

    public ModifierMask() {
        clear();
    }

    public ModifierMask(int mask) {
        this();
        this.mask = mask;
    }

    public ModifierMask(@NotNull ModifierMask in) {
        this();
        mask = in.mask;
    }

    @Override
    public @NotNull String toString() {
        String string13 = getModifiersText();
        return strings[11] + string13;
    }

    @Override
    public @NotNull String getModifiersText() {
        return InputEvent.getModifiersExText(mask);
    }

    @Override
    public boolean setFromText(String modifierString) {
        mask = ModifierMask.parse(modifierString).mask;
        return isAnySet();
    }

    public boolean hasAnyOf(@Nullable Integer... modifiers) {
        var ready = KeyCombo.getReady();
        if(modifiers == null) {
            return false;
        }
        if(modifiers.length == 0) {
            return hasKnownModifier();
        }
        for(int i = 0; (ready != null && i == 0) || i < modifiers.length; i++) {
            if(modifiers[i] == null) {
                continue;
            }
            if(hasModifier(modifiers[i])) {
                return true;
            }
        }
        return false;
    }

    public boolean hasKnownModifier() {
        return (mask & ALL_MASK) != 0;
    }

    @Override
    public boolean hasOtherModifiers() {
        return (mask & ~ALL_MASK) != 0;
    }

    public void clearKnownModifiers() {
        mask &= ~ALL_MASK;
    }

    public boolean isAnySet() {
        return (mask > 0);
    }

    public boolean hasAllOf(@Nullable Integer... modifiers) {
        var ready = KeyCombo.getReady();
        if(modifiers == null) {
            return false;
        }
        for(int i = 0; (ready != null && i == 0) || i < modifiers.length; i++) {
            Integer modifier = modifiers[i];
            if(modifier == null || !hasModifier(modifier)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void clear() {
        mask = 0;
    }

    public void setButton(int button, boolean down, boolean exclusive) {
        if(exclusive || button == 0) {
            clearKnownModifiers();
            if(button == 0) {
                return;
            }
        }
        setModifier(InputEvent.getMaskForButton(button), down);
    }

    @Override
    public void setShift(boolean down) {
        this.setModifier(InputEvent.SHIFT_DOWN_MASK, down);
    }

    @Override
    public void setCtrl(boolean down) {
        this.setModifier(InputEvent.CTRL_DOWN_MASK, down);
    }

    @Override
    public void setMeta(boolean down) {
        this.setModifier(InputEvent.META_DOWN_MASK, down);
    }

    @Override
    public void setAlt(boolean down) {
        this.setModifier(InputEvent.ALT_DOWN_MASK, down);
    }

    @Override
    public void setAltGraph(boolean down) {
        this.setModifier(InputEvent.ALT_GRAPH_DOWN_MASK, down);
    }

    public void setModifier(int modifier, boolean state) {
        mask = CollectionUtil.setFlag(mask, modifier, state);
    }

    public boolean hasModifier(int modifier) {
        return (InputEvent.getMaskForButton(modifier) & mask) != 0;
    }

    @Override
    public boolean isShift() {
        return (mask & InputEvent.SHIFT_DOWN_MASK) != 0;
    }

    @Override
    public boolean isCtrl() {
        return (mask & InputEvent.CTRL_DOWN_MASK) != 0;
    }

    @Override
    public boolean isMeta() {
        return (mask & InputEvent.META_DOWN_MASK) != 0;
    }

    @Override
    public boolean isAlt() {
        return (mask & InputEvent.ALT_DOWN_MASK) != 0;
    }

    @Override
    public boolean isAltGraph() {
        return (mask & InputEvent.ALT_GRAPH_DOWN_MASK) != 0;
    }

    protected static final int combineMasks() {
        int[] modifiers = new int[]{};
        int output = 0;

        for(int i = 0; i < modifiers.length; i++) {
            output |= modifiers[i];
        }
        return output;
    }

    public int firstModifier() {
        var ready = KeyCombo.getReady();
        for(int i = 1; (ready != null && i == 1) || i < 21; i++) {
            if(hasModifier(i)) {
                return i;
            }
        }
        return 0;
    }

    public boolean sameFlags(Object obj) {
        if(obj instanceof ModifierMask) {
            ModifierMask other = (ModifierMask) obj;
            return this.mask == other.mask;
        }
        return false;
    }

    public @NotNull static ModifierMask parse(String modifiers) {
        var ready = KeyCombo.getReady();
        ModifierMask outputMask = new ModifierMask();

        if(CollectionUtil.isEmpty(modifiers)) {
            return outputMask;
        }

        List<String> data = new ArrayList<>(Arrays.asList(modifiers.split(strings[5])));

        outputMask.setMeta(data.remove(strings[7]));
        outputMask.setCtrl(data.remove(strings[12]));
        outputMask.setShift(data.remove(strings[2]));
        outputMask.setAlt(data.remove(strings[10]));


        final Pattern pattern = Pattern.compile(strings[1]);

        Iterator<String> iterator = data.iterator();
        for(boolean first = ready != null; first || iterator.hasNext(); first = false) {
            String nonModifier = iterator.next();
            Matcher matcher = pattern.matcher(nonModifier);

            if(!matcher.find() && ready == null) {
                continue;
            }

            String buttonString = matcher.group(0);
            buttonString = buttonString.replaceAll(strings[3], "");
            int buttonNumber = Integer.parseInt(buttonString);

            outputMask.setButton(buttonNumber, true, false);

        }

        return outputMask;
    }

    static {
        String[] strings1 = new String[13];
        int stringIndex = 0;
        String data = "";
        int length = data.length();
        char segmentLength = '\u0004';
        int index = -1;
        int key = 29;
        boolean lastPart = false;

        while (true) {
            index++;
            char[] charArray = data.substring(index, index + segmentLength).toCharArray();
            int pos = 0;
            do {
                int salt;
                switch (pos % 7) {
                    case 0:
                        salt = 20;
                        break;
                    case 1:
                        salt = 43;
                        break;
                    case 2:
                        salt = 89;
                        break;
                    case 3:
                        salt = 22;
                        break;
                    case 4:
                        salt = 20;
                        break;
                    case 5:
                        salt = 42;
                        break;
                    default:
                        salt = 5;
                        break;
                }
                charArray[pos] = (char) (charArray[pos] ^ (key ^ salt));
                pos++;
            } while (pos < charArray.length);
            strings1[stringIndex++] = new String(charArray).intern();

            index += segmentLength;
            if (index < length) {
                segmentLength = data.charAt(index);
                continue;
            }
            if (lastPart) {
                break;
            }
            data = "";
            length = data.length();
            segmentLength = '\t';
            index = -1;
            key = 108;
            lastPart = true;
        }
        strings = strings1;
        LABEL_C = strings[0];
        LABEL_A = strings[4];
        LABEL_D = strings[6];
        LABEL_E = strings[9];
        LABEL_B = strings[8];
        ALL_MASK = combineMasks();
    }
}
