package examples;

import java.io.PrintStream;

import torlatro.Base_UTF16String;
import torlatro.LicenseManager;
import torlatro.ModelData_Assembly;
import torlatro.ModelData_Instance;
import torlatro.ModelData_Model;
import torlatro.ModelData_ModelReader;
import torlatro.ModelData_ModelWriter;
import torlatro.ModelData_Part;

/**
 * Example of the torlatro library, used as a caller uses it: the library's licence is activated with the
 * caller's key, a reader reads a model file into a ModelData_Model, the model's elements are walked with a
 * visitor, and a writer writes the model back out. Each step's answer is printed; a refused licence ends it.
 *
 * Usage: TORLATRO_LICENSE_KEY=key java examples.ModelRoundTrip model-file [output-file]
 * The output file defaults to the model file's name with "-copy" before its extension.
 */
public class ModelRoundTrip {

    /** Counts the parts, assemblies and instances that the walk reaches. */
    static class ElementCounter extends ModelData_Model.VoidElementVisitor {
        int parts;
        int assemblies;
        int instances;

        @Override
        public void Apply(ModelData_Part thePart) {
            parts++;
        }

        @Override
        public boolean VisitEnter(ModelData_Assembly theAssembly) {
            assemblies++;
            return true;
        }

        @Override
        public boolean VisitEnter(ModelData_Instance theInstance) {
            instances++;
            return true;
        }
    }

    public static void main(String[] args) {
        if (args.length < 1) {
            System.err.println("Usage: java examples.ModelRoundTrip model-file [output-file]");
            // Exit codes: 2 for wrong usage, 1 for a failed run, 0 for success.
            System.exit(2);
        }
        // Puts "-copy" before the last extension: "model.step" gives "model-copy.step", "a.tar.gz"
        // gives "a.tar-copy.gz", and "dir/model" gives "dir/model-copy".
        String output = args.length > 1 ? args[1] : args[0].replaceFirst("(\\.[^./\\\\]*)?$", "-copy$1");
        String key = System.getenv("TORLATRO_LICENSE_KEY");
        // A missing key is passed on as empty, so the licence check decides.
        System.exit(run(key == null ? "" : key, args[0], output, System.out) ? 0 : 1);
    }

    /** Activates, reads, walks and writes; true when the licence, the read and the write succeeded. */
    static boolean run(String licenseKey, String input, String output, PrintStream out) {
        boolean licensed = LicenseManager.Activate(licenseKey);
        out.println("licence: " + licensed);
        if (!licensed) {
            // A refused licence stops the run before anything is read.
            return false;
        }

        ModelData_Model model = new ModelData_Model();

        ModelData_ModelReader reader = new ModelData_ModelReader();
        boolean read = reader.Read(new Base_UTF16String(input), model);
        // A failed read is printed, but the walk and the write still run; the result is then
        // false.
        out.println("read " + input + ": " + read);

        out.println("roots: " + model.NumberOfRoots());
        ElementCounter counter = new ElementCounter();
        model.Accept(counter);
        out.println("walked: " + counter.parts + " parts, " + counter.assemblies + " assemblies, "
                + counter.instances + " instances");

        ModelData_ModelWriter writer = new ModelData_ModelWriter();
        boolean written = writer.Write(model, new Base_UTF16String(output));
        out.println("write " + output + ": " + written);
        // True only when both the read and the write succeeded; the licence was checked above.
        return read && written;
    }
}
