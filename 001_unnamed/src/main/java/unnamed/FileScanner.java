package unnamed;

import java.awt.Color;
import java.awt.Font;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;

import javax.swing.JLabel;

public class FileScanner {

   
    List<CopyTask> entries;
    
	private List<CopyTask> pendingEntries;
    List<CopyTask> landscapeEntries;
    List<CopyTask> squareEntries;
   
    private List<CopyTask> matchedEntries;
    
    List<CopyTask> unmatchedEntries;
    List<CopyTask> primaryTagEntries;
    List<CopyTask> secondaryTagEntries;
    List<CopyTask> unusedEntries;
    List<CopyTask> existingEntries;

    public int scannedCount;
  
    
	private File rootDirectory;
    JLabel statusLabel;
    ProgressBar listener;
	
	final SpaceCopyFrame stats;

	private static final String[] messages;

	// messages are stored XOR-encoded as two runs of length-prefixed chunks
	static {
		String[] decoded = new String[6];
		int count = decodeRun("", ':', 73, decoded, 0);
		decodeRun("", '\u0006', 97, decoded, count);
		messages = decoded;
	}

	private static int decodeRun(String data, int firstLength, int key, String[] out, int index) {
		int chunkLength = firstLength;
		int pos = 0;
		while (true) {
			out[index++] = decode(data.substring(pos, pos + chunkLength), key);
			pos += chunkLength;
			if (pos >= data.length()) {
				return index;
			}
			chunkLength = data.charAt(pos);
			pos++;
		}
	}

	private static String decode(String chunk, int key) {
		char[] chars = chunk.toCharArray();
		for (int i = 0; i < chars.length; i++) {
			int mask;
			switch (i % 7) {
				case 0: mask = 36; break;
				case 1: mask = 51; break;
				case 2: mask = 8; break;
				case 3: mask = 105; break;
				case 4: mask = 6; break;
				case 5: mask = 95; break;
				default: mask = 96; break;
			}
			chars[i] = (char) (chars[i] ^ (key ^ mask));
		}
		return new String(chars).intern();
	}
        
	public void setEntries(List<CopyTask> x) {
		entries = x;
	}
	public List<CopyTask> getEntries() {
		return entries;
	}
    
    public FileScanner(SpaceCopyFrame stats, File rootDirectory, JLabel statusLabel, ProgressBar listener) {
        this.stats = stats;
        entries = null;
        pendingEntries         = new ArrayList<>();
        landscapeEntries       = new ArrayList<>();
        squareEntries          = new ArrayList<>();
    	matchedEntries         = new ArrayList<>();
        unmatchedEntries       = new ArrayList<>();
        primaryTagEntries      = new ArrayList<>();
        secondaryTagEntries    = new ArrayList<>();
        unusedEntries          = new ArrayList<>();
        existingEntries        = new ArrayList<>();
        
    	scannedCount = 0;
    	this.rootDirectory = null;
        this.statusLabel = null;
        this.listener = null;
        this.rootDirectory     = rootDirectory;
        this.statusLabel       = statusLabel;
        this.listener          = listener;
        entries                = new ArrayList<>();
    }
    
    final List<CopyTask> collectFiles(File dir, List<CopyTask> list, BiConsumer<Float,Integer> progressReporter) {
    	RunMode.getMode();
    	
    	if (progressReporter == null) progressReporter = (x,y)->{};
    	
        if (list == null) {
            list = new ArrayList<>();
        }
        
        File[] files = dir.listFiles(FileFilters.filter);
        
        int i = 0;
        float progress = 0f;
        final int totalAmount = files == null ? 0 : files.length;
        
        if (files != null) {
        	
            filesLoop:
            for (File file : files) {
                i++;
                if (file.isDirectory()) {
                	
                	if (file.getName().toLowerCase().contains(messages[5])) {
                		continue filesLoop;
                	}
                    collectFiles(file, list, progressReporter);
                    
                    continue filesLoop;
                }
                
                list.add(new CopyTask(file.toPath(), null));
                System.out.println(messages[1] + list.size());

                progress = (float) i / totalAmount;
                progressReporter.accept(progress, list.size());
            }
        }
        return list;
    }
    
   
    public void scanDirectory(File dir) throws java.io.IOException {
    	RunMode.getDefaultCode();
    	
    	ScanWorker scanWorker;
    	
		statusLabel.setText(messages[0]);
        statusLabel.setFont(new Font(messages[4], Font.BOLD, 12));
        
        statusLabel.setForeground(Color.ORANGE);
        
        if (dir != null && dir.isDirectory()) {
        	scanWorker = new ScanWorker (this,entries,dir);
        	scanWorker.execute();
        	return;
        }
        
        statusLabel.setText(messages[2]);
        statusLabel.setFont(new Font(messages[3], Font.BOLD, 12));
        statusLabel.setForeground(Color.RED);
    }
    
    
    public void categorize() {
    	
    	RunMode.getMode();
    	
        if (entries == null) {
            return;
        }
        
  	
        scannedCount = 0;
        landscapeEntries.clear();
        squareEntries.clear();
        matchedEntries.clear();
        unmatchedEntries.clear();
        primaryTagEntries.clear();
        secondaryTagEntries.clear();
        unusedEntries.clear();
        existingEntries.clear();

        stats.totalSize = 0;
        stats.fileCount = 0;
        for (CopyTask entry :entries)   // for each entry get stats
        {
        	
        	double x = -entry.getPrimary().getX();
        	if (x == entry.getPrimary().getZ()) {
        		 squareEntries.add(entry);
        	}
        	else {     		
                landscapeEntries.add(entry);
        	}
        	if (entry.isMatched()) {
                matchedEntries.add(entry);
        	}    	
        	else {
                unmatchedEntries.add(entry);
        	}
            if (entry.hasType(AssetType.PRIMARY)) {
                primaryTagEntries.add(entry);
            }
            if (entry.hasType(AssetType.SECONDARY)) {
                secondaryTagEntries.add(entry);
            }

            long total2 = entry.getSize(new AssetType[]{AssetType.MAIN});
            stats.totalSize += total2;

            String path = entry.getDirectory(null);
            
            String code = entry.getFileName();
        
            if (path !=null && code != null) {
            	File file;
            	file = new File(path + code);
					if (file.exists()) {
					   existingEntries.add(entry);
						stats.fileCount += file.length();
					}     
            }
        }
    }
}
