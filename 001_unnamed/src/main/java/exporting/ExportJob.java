package exporting;

public class ExportJob {
}
