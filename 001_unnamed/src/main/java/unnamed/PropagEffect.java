package unnamed;

public class PropagEffect extends StatusEffect {

    private double discret;
    private int lx;

    public PropagEffect(PlanItem slot) {
        super(slot);
    }

    public void setCount(int c) {
        this.lx = c;
    }

    public void setValue(double v) {
        this.discret = v;
    }

    @Override
    public int getKind() {
        return 1;
    }

    @Override
    public String describe(boolean technicalLog) {
        // a non-null flag table makes a stage label also take the following stage's labels
        int[] guardian =
                IdGen.snapshot();
        StringBuilder sb = new StringBuilder();
        sb.append(new Messages(labels[19]).toString());
        sb.append("");
        switch (EntryStore) {
            case DETECT:
                sb.append(new Messages(labels[3]).toString());
                if (guardian == null) {
                    break;
                }
                // fall through
            case PROPAG:
                sb.append(new Messages(labels[6]).toString());
                if (guardian == null) {
                    break;
                }
                // fall through
            case TEXTURING:
                sb.append(new Messages(labels[13]).toString());
                break;
            default:
                break;
        }

        String prefix = sb.toString();
        String text = null;
        switch (closeAction) {
            case ONGOING:
                text = prefix + new Messages(labels[8]).toString();
                if (this.discret != 0.0D && this.lx != 0) {
                    String part = String.format(labels[14], new Object[]{this.discret});
                    text = text + labels[17] + labels[15] + part
                            + labels[0] + this.lx + labels[11];
                }

                if (this.settings > 0.0D) {
                    text = text + labels[12] + (int) this.settings + labels[9];
                }
                break;
            case DONE_SUCCESS:
                text = prefix + new Messages(labels[7]).toString() + labels[1];
                text = text + labels[16] + String.format(labels[18], new Object[]{this.discret}) + labels[2]
                        + this.lx + labels[5];
                break;
            case DONE_FAIL:
                text = prefix + new Messages(labels[4]).toString() + "";
                break;
            default:
                break;
        }

        if (technicalLog && this.cacheChanged != null) {
            text = text + labels[10] + this.cacheChanged;
        }

        return text;
    }

    public static void report(PlanItem slot, Phase ph, Status st, DebugSettings ds, String stage) {
        PropagEffect f = new PropagEffect(slot);
        f.setPhase(ph);
        f.setStatus(st);
        f.setDebug(ds);
        if (ds != null) {
            double s;
            int cnt = 1;
            if (ds instanceof Surface) {
                Surface ss = (Surface) ds;
                s = ss.getArea();
                cnt = ss.getSides() - 1;
            } else {
                Figure ls = (Figure) ds;
                s = ls.getSize(false);
            }

            f.setValue(s);
            f.setCount(cnt);
        }

        ProgressBus.publish(new ProgressMessage(f));
    }

    /****************************************************************************************
     * 	Label table, decoded from two packed sources at class load
     ******************************************************************************************/
    private static final String[] labels;
    static {
        String[] decoded = new String[20];
        int count = 0;
        String source = "";
        int sourceLength = "".length();
        char chunkSize = '\u0007';
        int pos = -1;
        int seed = 125;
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
                        mask = 36;
                        break;
                    case 1:
                        mask = 115;
                        break;
                    case 2:
                        mask = 57;
                        break;
                    case 3:
                        mask = 43;
                        break;
                    case 4:
                        mask = 53;
                        break;
                    case 5:
                        mask = 109;
                        break;
                    default:
                        mask = 12;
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
            chunkSize = '\u0004';
            pos = -1;
            seed = 95;
            secondSource = true;
        }
        labels = decoded;
    }
}
