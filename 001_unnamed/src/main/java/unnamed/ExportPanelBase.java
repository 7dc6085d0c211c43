package unnamed;

public class ExportPanelBase {
}
