package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class RowColumnLogListener extends MouseAdapter {

    final FileEntryTable grid;

    RowColumnLogListener(FileEntryTable grid) {
        this.grid = grid;
    }

    @Override
    public void mousePressed(MouseEvent e) {
        int row = this.grid.table.getSelectedRow();
        String userName = FileEntryTable.getCurrentUser();
        int column = this.grid.table.getSelectedColumn();
        switch(e.getButton()) {
            case MouseEvent.BUTTON1:
                if(userName==null) return;
                break;
            case MouseEvent.BUTTON3:
                break;
            default:
                return;
        }
        Log.LOGGER.debug(labels[1]+row+labels[0]+column);
    }

    private static final String[] labels;

    // XOR-decoded in place, chunk by chunk
    static {
        String[] decoded = new String[2];
        int count = 0;
        String packed = "";
        int packedLength = packed.length();
        char chunkLength = '\u000b';
        int offset = -1;
        while (true) {
            offset++;
            char[] chars = packed.substring(offset, offset + chunkLength).toCharArray();
            int index = 0;
            do {
                int mask;
                switch (index % 7) {
                    case 0:
                        mask = 109;
                        break;
                    case 1:
                        mask = 108;
                        break;
                    case 2:
                        mask = 1;
                        break;
                    case 3:
                        mask = 29;
                        break;
                    case 4:
                        mask = 1;
                        break;
                    case 5:
                        mask = 42;
                        break;
                    default:
                        mask = 77;
                        break;
                }
                chars[index] = (char) (chars[index] ^ (101 ^ mask));
                index++;
            } while (index < chars.length);
            decoded[count++] = new String(chars).intern();
            if ((offset += chunkLength) < packedLength) {
                chunkLength = packed.charAt(offset);
                continue;
            }
            break;
        }
        labels = decoded;
    }
}
