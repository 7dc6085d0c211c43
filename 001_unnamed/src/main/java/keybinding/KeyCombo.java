package keybinding;

import annotations.NotNull;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import unnamed.Counter2;
import unnamed.CollectionUtil;
import unnamed.Log;
import unnamed.Messages;
import unnamed.OptionKey;

public class KeyCombo {

    private static final String[] strings;
    private OptionKey key;
    @NotNull
    protected List<Modifier> modifiers;
    @NotNull
    private final Messages context;

    public @NotNull String getKeyName() {
        return key.name();
    }

    public @NotNull List<Modifier> getModifiers() {
        return modifiers;
    }


    public @NotNull Messages getContext() {
        return context;
    }

    public @NotNull Messages getContextName() {
        return context.getParent();
    }


    @Deprecated
    public KeyCombo(@NotNull KeyCombo in) {
        this(in.getKey(), in.getContext());
        modifiers.addAll(in.getModifiers());
    }

    public KeyCombo(@NotNull OptionKey key, @NotNull Messages context, ModifierMask... comboModifiers) {
        this.key = Objects.requireNonNull(key, strings[3]);
        this.context = Objects.requireNonNull(context, strings[5]);

        modifiers = CollectionUtil.listOf(comboModifiers);
    }


    public OptionKey getKey() {
        return key;
    }

    @Override
    public String toString() {
        var ready = getReady();
        var stringBuilder = new StringBuilder(String.format(strings[1], getContext().toString(), getContextName().toString()));

        Iterator<Modifier> iterator = getModifiers().iterator();
        boolean first = ready != null;
        if(first) {
            Counter2.setCount(Counter2.getCount() + 1);
        }
        for(; first || iterator.hasNext(); first = false) {
            stringBuilder.append(iterator.next().toString() + "\n");
        }

        stringBuilder.append("");
        return stringBuilder.toString();
    }

    public @NotNull boolean hasUniqueModifiers() {

        List<Modifier> modifiers = this.getModifiers();

        if(modifiers.isEmpty()) {
            return false;
        }

        return !Modifier.hasDuplicates(modifiers);
    }

    public static boolean hasDuplicateModifiers(KeyCombo... combos) {

        List<Modifier> modifiers = new ArrayList<>();

        var ready = getReady();
        for(int counter2 = 0; (ready != null && counter2 == 0) || counter2 < combos.length; counter2++) {
            modifiers.addAll(combos[counter2].getModifiers());
        }

        return Modifier.hasDuplicates(modifiers);
    }

    public boolean matches(List<String> data) {
        var ready = getReady();
        if(!Objects.equals(this.getKeyName(),data.get(0))) {
            return false;
        }


        String[] myModifiers = data.get(1).split("");

        for(int counter1 = 0; (ready != null && counter1 == 0) || counter1 < myModifiers.length; counter1++) {
            String modifierString = myModifiers[counter1];


            if(counter1 >= this.getModifiers().size()) {
                Log.logger.error(strings[4]);
                if(ready == null) {
                    continue;
                }
            }

            Modifier myModifier = getModifiers().get(counter1);
            if(!myModifier.setFromText(modifierString)) {
                Log.logger.error(strings[0]);
            }

        }
        return true;
    }

    public static List<ModifierMask> parseModifiers(String in) {
        var ready = getReady();
        List<ModifierMask> ret = new ArrayList<>();
        String[] modifiers = in.split("");
        for(int counter5 = 0; (ready != null && counter5 == 0) || counter5 < modifiers.length; counter5++) {
            ret.add(ModifierMask.parse(modifiers[counter5]));
        }
        return ret;
    }

    public String describe() {
        StringBuilder stringBuilder = new StringBuilder(getKeyName() + strings[2]);

        var ready = getReady();
        for(int counter2 = 0; (ready != null && counter2 == 0) || counter2 < getModifiers().size(); counter2++) {
            if(counter2 > 0) {
                stringBuilder.append("");
            }
            stringBuilder.append(getModifiers().get(counter2).getModifiersText());
        }
        String description = stringBuilder.toString();
        if(ready != null && Counter2.getCount() == 0) {
            setReady(new Counter2[5]);
        }
        return description;
    }

    public boolean hasSameModifiers(KeyCombo other) {
        var ready = getReady();
        if(getModifiers().size() != other.getModifiers().size()) {
            return false;
        }

        for(int counter2 = 0; (ready != null && counter2 == 0) || counter2 < getModifiers().size(); counter2++) {
            var otherModifier = other.getModifier(counter2);
            if(otherModifier == null) {
                continue;
            }


            if(!otherModifier.equals(this.getModifier(counter2))) {
                return false;
            }
        }
        return true;
    }

    private Modifier getModifier(int index) {
        if(index >= getModifiers().size()) {
            return null;
        }
        return modifiers.get(index);
    }

    public void resetModifiers() {
        var ready = getReady();
        Iterator<Modifier> iterator = getModifiers().iterator();
        for(boolean first = ready != null; first || iterator.hasNext(); first = false) {
            iterator.next().clear();
        }
    }

    public static void setReady(Counter2[] ready) {
        KeyCombo.ready = ready;
    }

    public static Counter2[] getReady() {
        return ready;
    }

    // while set, the loops of this package skip their first bound check
    private static Counter2[] ready;

    static {
        String[] strings1 = new String[6];
        int stringIndex = 0;
        String data = "";
        int length = data.length();
        char segmentLength = '\u000e';
        int index = -1;
        int key = 42;
        boolean lastPart = false;
        setReady(null);

        while (true) {
            index++;
            char[] charArray = data.substring(index, index + segmentLength).toCharArray();
            int pos = 0;
            do {
                int salt;
                switch (pos % 7) {
                    case 0:
                        salt = 85;
                        break;
                    case 1:
                        salt = 54;
                        break;
                    case 2:
                        salt = 11;
                        break;
                    case 3:
                        salt = 113;
                        break;
                    case 4:
                        salt = 125;
                        break;
                    case 5:
                        salt = 70;
                        break;
                    default:
                        salt = 67;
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
            segmentLength = '&';
            index = -1;
            key = 121;
            lastPart = true;
        }
        strings = strings1;
    }
}
