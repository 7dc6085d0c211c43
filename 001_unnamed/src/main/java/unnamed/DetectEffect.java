package unnamed;

public class DetectEffect extends StatusEffect {

    private double value;

    public DetectEffect(PlanItem slot) {
        super(slot);
    }

    public void setValue(double v) {
        this.value = v;
    }

    @Override
    public int getKind() {
        return 3;
    }

    @Override
    public String describe(boolean technicalLog) {
        // a non-null flag table makes the detection label also take the texturing label
        int[] guardian =
                IdGen.snapshot();
        StringBuilder sb = new StringBuilder();
        sb.append(new Messages(labels[2]).toString());
        sb.append("");
        switch (EntryStore) {
            case DETECT:
                sb.append(new Messages(labels[16]).toString());
                if (guardian == null) {
                    break;
                }
                // fall through
            case TEXTURING:
                sb.append(new Messages(labels[3]).toString());
                break;
            default:
                break;
        }

        String prefix = sb.toString();
        String text = null;
        switch (closeAction) {
            case ONGOING:
                text = prefix + new Messages(labels[4]).toString();
                if (this.value != 0.0D) {
                    String part = String.format(labels[14], new Object[]{this.value});
                    text = text + labels[1] + labels[13] + part + labels[9];
                }

                if (this.settings > 0.0D) {
                    text = text + labels[7] + (int) this.settings + labels[6];
                }
                break;
            case DONE_SUCCESS:
                text = prefix + new Messages(labels[12]).toString() + labels[8];
                text = text + labels[5] + String.format(labels[11], new Object[]{this.value}) + labels[10];
                break;

            case DONE_FAIL:
                text = prefix + new Messages(labels[0]).toString() + "";
                break;
            default:
                break;
        }

        if (technicalLog && this.cacheChanged != null) {
            text = text + labels[15] + this.cacheChanged;
        }

        return text;
    }

    public static void reportFailure(PlanItem slot) {
        DetectEffect f = new DetectEffect(slot);
        f.setPhase(Phase.DETECT);
        f.setStatus(Status.DONE_FAIL);
        ProgressBus.publish(new ProgressMessage(f));
    }

    public static void reportSuccess(PlanItem slot, double area) {
        DetectEffect f = new DetectEffect(slot);
        f.setPhase(Phase.DETECT);
        f.setStatus(Status.DONE_SUCCESS);
        f.setValue(area);
        ProgressBus.publish(new ProgressMessage(f));
    }

    /****************************************************************************************
     * 	Label table, decoded from two packed sources at class load
     ******************************************************************************************/
    private static final String[] labels;
    static {
        String[] decoded = new String[17];
        int count = 0;
        String source = "";
        int sourceLength = "".length();
        char chunkSize = '\u001a';
        int pos = -1;
        int seed = 81;
        boolean secondSource = false;
        while (true) {
            pos++;
            String chunk = source.substring(pos, pos + chunkSize);
            char[] chars = chunk.toCharArray();
            int k = 0;
            do {
                int mask;
                switch (k % 7) {
                    case 0:
                        mask = 3;
                        break;
                    case 1:
                        mask = 127;
                        break;
                    case 2:
                        mask = 106;
                        break;
                    case 3:
                        mask = 118;
                        break;
                    case 4:
                        mask = 41;
                        break;
                    case 5:
                        mask = 76;
                        break;
                    default:
                        mask = 126;
                        break;
                }
                chars[k] = (char) (chars[k] ^ (seed ^ mask));
                k++;
            } while (k < chars.length);
            decoded[count++] = new String(chars).intern();

            pos += chunkSize;
            if (pos < sourceLength) {
                chunkSize = source.charAt(pos);
                continue;
            }
            if (secondSource) {
                break;
            }
            source = "";
            sourceLength = "".length();
            chunkSize = '\u0003';
            pos = -1;
            seed = 107;
            secondSource = true;
        }
        labels = decoded;
    }
}
