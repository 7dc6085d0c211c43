package unnamed;

public class DashBar {

    public int width;


    public DashBar() {
        this.width = 0;
    }

    public DashBar(int w) {
        this.width=w;
    }

    public void reset(){}

    /**
     * Generates a bar of dashes followed by a space
     *
     */
    public String toBarString() {

        StringBuilder bar = new StringBuilder(this.width + 1);
        int[] t = RuntimeInfo.getFlags();
        // with flags set, one dash is appended before the width is checked
        boolean checkWidth = t == null;
        int i = 0;
        while (!checkWidth || i < this.width) {
            bar.append("-");
            i++;
            checkWidth = true;
        }
        bar.append(" ");

        return bar.toString();
    }

}
