package unnamed;

import bibliothek.gui.dock.action.DefaultDockActionSource;
import bibliothek.gui.dock.action.DockAction;
import bibliothek.gui.dock.action.LocationHint;
import bibliothek.gui.dock.action.actions.SimpleButtonAction;
import bibliothek.util.Path;

import annotations.NotNull;
import annotations.Nullable;

import java.awt.BorderLayout;
import java.awt.Component;
import java.nio.file.Paths;

import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class NewPagePanel extends DockPanel {
    private final @Nullable
    DataView view = getWorkspace()!=null?getWorkspace().getDataView():null;
    public @Nullable DataView getView() {
        return this.view;
    }

    @Override
    protected final DefaultDockActionSource createActionSource() {
        return new DefaultDockActionSource(new LocationHint(LocationHint.DOCKABLE, LocationHint.LEFT_OF_ALL));
    }

    public NewPagePanel(@NotNull AppContext6 appContext, @NotNull Path id) {
        super(appContext, id);
        DefaultDockActionSource source = this.createActionSource();
        this.setActionOffers(source);
        this.initialize();
        this.setLayout(new BorderLayout());
        this.buildLayout();
        this.addNewPageButton(source);
    }

    private void buildLayout() {
        if(getWorkspace()!=null && view != null) {
            FilterPanel filterPanel = new FilterPanel(getWorkspace(), getWorkspace().getModel(), DataView.DEFAULT_FILTER);
            filterPanel.setView(this.view);
            view.setFilterPanel(filterPanel);
            JPanel newPanel = new JPanel(new BorderLayout());
            newPanel.add(filterPanel, strings[2]);
            JScrollPane scrollPane = new JScrollPane(this.view);
            this.view.setHorizontalScrollEnabled(true);
            newPanel.add(scrollPane, strings[8]);
            this.add(newPanel);
            this.setTitleText(Messages.get(strings[4]));
        }
    }



    public void addNewPageButton(DefaultDockActionSource defaultDockActionSource) {
        SimpleButtonAction addReserve = new SimpleButtonAction();
        addReserve.setText(Messages.get(strings[7]));
        addReserve.setIcon(IconLoader.load(strings[3], strings[1], 18));
        addReserve.addActionListener(e -> {
            Context context = AppContext4.getInstance().getContext();
            String name = Messages.get(strings[6]) + (context.getPageCount() + 1);
            Amount am  = AppContext4.getAmount(true);
            if (am == null) {
                return;
            }
            am.getEntries().add(name, 0,am!=null?am.getId():0,null);
        });
        defaultDockActionSource.add(new DockAction[]{addReserve});
    }

    @Override
    public void show() {
        super.show();
        if (this.view != null) {
            this.view.setVisible(true);
        }
    }

    @Override
    public void hide() {
        super.hide();
        if (this.view != null) {
            this.view.setVisible(false);
        }
    }

    @Override
    protected java.nio.file.Path getStoragePath() {
        return Paths.get(strings[5], strings[0]);
    }
    @Override
    @Nullable
    public Component getMainComponent() {
        return getView();
    }
    private static final String[] strings;

    static {
        // Decodes two packed blobs of length-prefixed chunks; each chunk is XOR-ed
        // with the blob's key and a repeating 7-value pattern.
        String[] decoded = new String[9];
        int count = 0;
        String packed = "";
        int packedLength = packed.length();
        char chunkLength = '\u0006';
        int pos = -1;
        int key = 46;
        boolean secondPart = false;
        while (true) {
            pos++;
            String chunk = packed.substring(pos, pos + chunkLength);
            char[] chars = chunk.toCharArray();
            int index = 0;
            do {
                int pattern;
                switch (index % 7) {
                    case 0:
                        pattern = 81;
                        break;
                    case 1:
                        pattern = 4;
                        break;
                    case 2:
                        pattern = 15;
                        break;
                    case 3:
                        pattern = 61;
                        break;
                    case 4:
                        pattern = 35;
                        break;
                    case 5:
                        pattern = 18;
                        break;
                    default:
                        pattern = 6;
                        break;
                }
                chars[index] = (char) (chars[index] ^ (key ^ pattern));
                index++;
            } while (index < chars.length);
            decoded[count++] = new String(chars).intern();
            pos += chunkLength;
            if (pos < packedLength) {
                chunkLength = packed.charAt(pos);
                continue;
            }
            if (secondPart) {
                break;
            }
            packed = "";
            packedLength = packed.length();
            chunkLength = '\u0016';
            pos = -1;
            key = 35;
            secondPart = true;
        }
        strings = decoded;
    }
}
