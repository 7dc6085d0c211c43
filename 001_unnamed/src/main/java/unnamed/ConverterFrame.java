/*
 * A Swing window that takes a source directory and a report file path, collects files from the
 * directory with LicenceFileFinder, validates each with ResourceChecker, writes the results
 * through ReportWriter and then opens a ProgressDialog on the report. Command-line arguments, the
 * two file choosers and the drop handlers all feed the same two text fields through loadSource and
 * setTargetPath. The targetChosen flag stops a newly loaded source from overwriting a target the
 * user picked. Every caption, layout constraint and log message is read from the static strings
 * table, which the static initializer fills before any of this code runs.
 */
package unnamed;

import com.jtattoo.plaf.aluminium.AluminiumLookAndFeel;

import java.awt.event.ActionEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Properties;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.WindowConstants;
import javax.swing.border.EmptyBorder;
import javax.swing.filechooser.FileNameExtensionFilter;

import net.miginfocom.swing.MigLayout;

public class ConverterFrame extends JFrame
{
    JTextField sourceField;
    JTextField targetField;
    JButton runButton;

    private FileChooser2 sourceChooser;
    private FileChooser2 targetChooser;
    /**
     * Becomes true once a target comes from the user (chooser or second launch argument); after
     * that, loading a new source no longer rewrites the target field.
     */
    private boolean targetChosen = false;

    
    /**
     * args[0] is the source and args[1] the target; a missing argument stays an empty string,
     * which the constructor treats as "not given".
     */
    public static void main(String[] args)
    {
    	String source, target;
    	
    	getStateArray();
    
    	try
    	{
    	   	source = "";
    	   	target = "";
    	   	
    	   	if (args.length > 0)
    	   	{
    	   		source = args[0];
    	   		if (args.length > 1)
    	   		{
    	   			target = args[1];
    	   		}
    	   	}    	    	
    	   	
    	   	// Set before the frame is built so its components are created with the themed look and
    	   	// feel.
    	   	initLookAndFeel();
    	   	
    	    ConverterFrame frame = new ConverterFrame(source, target);
    	    
    	    frame.setLocationRelativeTo(null);
    	    frame.setVisible(true);         	        	
    	}
    	
    	catch(Exception ex)
    	{
    	   	// Startup failures are logged and printed here, not rethrown, so the code after the
    	   	// try still runs.
    	   	Log.logger.error(strings[27]);
    	   	ex.printStackTrace();
    	}
    	
    	// When Counter2 reports a count of zero, the shared state is replaced by a four-element
    	// array.
    	if (Counter2.getCount() == 0)
    	{
    		setState(new int[4]);
    	}
    }
    
    void loadSource(String path)
    {
    	path = (path.endsWith("") ? path : path + "");
    	
    	// Only an existing path is accepted; otherwise both fields and the run button keep their
    	// current state.
    	if ((new File(path)).exists())
    	{
    		sourceField.setText(path);
    		Log.logger.info(strings[14] + sourceField.getText());    		
    		// Passes false so a target the user already chose survives; only a derived target is
    		// replaced.
    		setTargetPath(sourceField.getText(), false);
    		runButton.setEnabled(true);
    	}
    }

    void setTargetPath(String path, boolean fromUser)
    {
    	if ((!targetChosen) || fromUser)
    	{
    		// A path that already ends with strings[7] is kept unchanged; otherwise the suffix at
    		// strings[22] is appended.
    		path = (path.endsWith(strings[7]) ? path 
    				: path.endsWith("") ? path + strings[22] 
    						: path + strings[10]);   		 
    		targetField.setText(path);
    		Log.logger.info(strings[19] + targetField.getText());
    		// The flag can only go from false to true here; a non-user call leaves it as it was.
    		targetChosen = (fromUser ? fromUser : targetChosen);
    	}    	
    }

    
    /**
     * Fills theme properties from the string table and installs them on the JTattoo Aluminium
     * theme before the look and feel is set by class name; any failure is logged at debug level
     * and the default look and feel stays.
     */
    private static void initLookAndFeel()
    {

        Properties props = new Properties();
        props.put(strings[16], "");
        props.put(strings[48], strings[30]);
        props.put(strings[6], strings[25]);
        props.put(strings[36], strings[25]);
        props.put(strings[52], strings[45]);
        props.put(strings[54], strings[4]);
        props.put(strings[37], strings[44]);
        
        try
        {
        	AluminiumLookAndFeel.setTheme(props);
        	UIManager.setLookAndFeel(strings[53]);
        	return;            
        }
        
        catch(Exception e)
        {
        	Log.logger.debug(Log.stackTrace(e));
        }
    }

    /**
     * Создание фрейма.
     */
    public ConverterFrame(String pathArg, String reportPathArg)
    {
    	// Read at the start; the null check at the end of the constructor uses this value.
    	int [] state = getStateArray();
    	
        setTitle(strings[13]); 
        setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
        // Fixed initial size; main recentres the frame afterwards.
        setBounds(100, 100, 724, 184);
        JPanel contentPane = new JPanel();
        contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));
        setContentPane(contentPane);

        sourceField = new JTextField();
        sourceField.setColumns(10);

        JButton sourceButton = new JButton(strings[40]);

        JLabel lblNewLabel = new JLabel(strings[57]);
        
        JLabel lblNewLabel_1 = new JLabel(strings[24]);

        targetField = new JTextField();
        targetField.setColumns(10);
        
        JButton targetButton = new JButton(strings[49]);

        runButton = new JButton(strings[1]);
        // Stays disabled until loadSource accepts an existing source path.
        runButton.setEnabled(false);

        JButton closeButton = new JButton(strings[11]);
        
        sourceChooser = new FileChooser2();
        // The source must be a directory, while the target must be a single file matching the
        // extension filter below.
        sourceChooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
        sourceChooser.setDialogTitle(strings[50]);

        targetChooser = new FileChooser2();
        targetChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
        targetChooser.setDialogTitle(strings[47]);
        
        targetChooser.setFileFilter(new FileNameExtensionFilter(strings[34], strings[17]));
        
        targetChooser.setSelectedFile(new File(strings[28]));
        
        // The column and row constraints come from the table, and each add call passes its own
        // cell constraint.
        contentPane.setLayout(new MigLayout("", strings[26], strings[41]));
        
        
        contentPane.add(lblNewLabel, strings[59]);
        contentPane.add(lblNewLabel_1, strings[5]);
        contentPane.add(sourceField, strings[20]);
        contentPane.add(targetField, strings[35]);
        contentPane.add(sourceButton, strings[31]);
        contentPane.add(targetButton, strings[29]);
        contentPane.add(runButton, strings[18]);
        contentPane.add(closeButton, strings[8]);

        sourceButton.addActionListener(e -> chooseSourceFile());        
        targetButton.addActionListener(e -> chooseTargetFile());

    	
        runButton.addActionListener(new java.awt.event.ActionListener()
        {
			@Override
			public void actionPerformed(ActionEvent e)
			{
				Log.logger.info(strings[23]);
				// Processing runs only if the source still exists at click time, but the progress
				// dialog opens either way on the target path.
				if ((new File(sourceField.getText())).exists())
				{
					processFiles(new File(sourceField.getText()), new File(targetField.getText()));
				}
				
				Log.logger.info(strings[9]);
				
				ProgressDialog dlg = new ProgressDialog(new File(targetField.getText()), ConverterFrame.this);				
				dlg.setLocationRelativeTo(ConverterFrame.this);
				dlg.setVisible(true);
			}        
        });


        closeButton.addActionListener(new java.awt.event.ActionListener()
        {
            @Override
            public void actionPerformed(ActionEvent e)
            {
            	Log.logger.info(strings[15]);
                setVisible(false);
                // Exits with status 2 after hiding the window.
                System.exit(2);
            }
        });
        
        // проверяем аргументы запуска
        if (!pathArg.equals(""))
        {
        	// Goes through loadSource, so a non-existent first argument is silently ignored.
        	loadSource(pathArg);
        }
        
        if (!reportPathArg.equals(""))
        {
        	// Passed as a user choice, so a later source load will not replace it.
        	setTargetPath(reportPathArg, true);
        }

        // назначаем реагения на операции перетаскивания
        sourceField.setDropTarget(new SourceDropHandler(this));
        targetField.setDragEnabled(true);
        
        targetField.setDropTarget(new TargetDropHandler(this));
        targetField.setDragEnabled(true);
        
        // When no state array is set, the value held by Counter2 is incremented by one.
        if (state == null)
        {
        	int val = Counter2.getValue();
        	Counter2.setValue(++val);
        }
            
    }    
    
    /**
     * Runs three timed phases (scan, validate, report) and logs each duration plus a per-file
     * average.
     */
    private void processFiles(File version_dir, File report_dir)
    {
    	// данные по времени выполнения
    	long startTime, endTime, endScanTime, endCheckTime;
    	
    	
    	// результат обработки файлов
        HashMap<File, ImageError[]> res = new HashMap<File, ImageError[]>();        

        startTime = System.currentTimeMillis();
    	
        // поиск в каталоге версии проекта файлов и формирование списка файлов для проверки
        ArrayList<File> files = LicenceFileFinder.collectFiles(version_dir);    
        
        // Logs how many files the scan found before validation starts.
        Log.logger.info(strings[12] + files.size() + strings[3]);
        
        endScanTime = System.currentTimeMillis();
                
        // проверяем файлы
        for (File file : files)
        {
        	ResourceChecker checker = new ResourceChecker(file);
        	// Results are keyed by File, so if the list held the same file twice, the later result
        	// would replace the earlier one.
        	res.put(file, checker.validate());
        }

        endCheckTime = System.currentTimeMillis();
        
        // выводим результаты обработки в отчёт
        ReportWriter writer;
        // The target field's path becomes the report destination.
        writer = new ReportWriter(report_dir);
        writer.writeReport(res);
        
        endTime = System.currentTimeMillis();
        
        // The average is integer milliseconds per file, and the isEmpty test prevents division by
        // zero: 1500 ms over 4 files gives 375, while 3 ms over 10 files gives 0, so strings[46]
        // is logged instead.
        Log.logger.info(strings[58] + (endTime - startTime) + strings[32] +
        	(endScanTime - startTime) + strings[38] + 
        	(endCheckTime - endScanTime) + strings[21] + 
        	(endTime - endCheckTime) + strings[2] + files.size() + strings[43] + 
        	(
        		(files.isEmpty() || (endTime - startTime)/files.size() == 0) ? strings[46] : String.valueOf((endTime - startTime)/files.size())
        	) + strings[51]);
    }
    
    private void chooseSourceFile()
    {
        int[] state = getStateArray();
        
        // Blocks until the dialog closes; requestFocus then returns focus to the frame.
        int result = sourceChooser.showOpenDialog(this);
        
        requestFocus();
        
        switch (result)
        {
	        case JFileChooser.APPROVE_OPTION:
	            if (sourceChooser.getSelectedFile() != null)
	            {
	            	loadSource(sourceChooser.getSelectedFile().getAbsolutePath());
	                
	                // The run button is enabled only when both fields hold text; the log calls
	                // below run only when no state array is set.
	                if ((!sourceField.getText().equals("")) && (!targetField.getText().equals("")))
	                {
	                	runButton.setEnabled(true);
	                	
	                	if (state == null)
	                	{
	                		Log.logger.info(strings[33]);
	                		Log.logger.error(strings[42]);
	                	}
	                }
	            }
	            break;
	            
	        case JFileChooser.CANCEL_OPTION:
	        	Log.logger.info(strings[33]);
	        	// далее сообщение об ошибке выводится и при отмене
	            
	        case JFileChooser.ERROR_OPTION:
	        	Log.logger.error(strings[42]);
	            break;
        }
    }
    
    /**
     * Same flow as chooseSourceFile, but the chosen path goes to setTargetPath as a user choice,
     * which sets targetChosen.
     */
    private void chooseTargetFile()
    {
    	Log.logger.info(strings[56]);
    	
        int[] state = getStateArray();
        
        int result = targetChooser.showOpenDialog(this);
        
        requestFocus();
        
        switch (result)
        {
	        case JFileChooser.APPROVE_OPTION:
	            if (targetChooser.getSelectedFile() != null)
	            {
	            	// fromUser is true, so the suffix rule applies and later source loads keep
	            	// this target.
	            	setTargetPath(targetChooser.getSelectedFile().getAbsolutePath(), true);
	               
	                if ((!sourceField.getText().equals("")) && (!targetField.getText().equals("")))
	                {
	                	runButton.setEnabled(true);
	                	Log.logger.info(strings[55]);
	                	if (state == null)
	                	{
	                		Log.logger.info(strings[0]);
	                		Log.logger.error(strings[39]);
	                	}
	                }
	            }
	            break;
	            
	        case JFileChooser.CANCEL_OPTION:
	        	Log.logger.info(strings[0]);
	        	// далее сообщение об ошибке выводится и при отмене
	            
	        case JFileChooser.ERROR_OPTION:
	        	Log.logger.error(strings[39]);
	            break;
        }
    }

	/**
	 * A static slot shared by main, the constructor and both chooser methods.
	 */
	public static void setState(int[] state)
	{
		ConverterFrame.state = state;
	}

	public static int[] getStateArray()
	{
		return state;
	}
	
	// массив состояния, задаётся при инициализации класса
	private static int[] state;
	
	/**
	 * Sixty entries, indexed by fixed positions throughout the class.
	 */
	private static final String[] strings;

	// расшифровка строковых ресурсов
	static {
		// Builds the string table by cutting the encoded text into chunks and XOR-ing each
		// character with the key and a value chosen by its position modulo 7.
		String[] decoded = new String[60];
		int count = 0;
		String encoded = "";
		int encodedLength = "".length();
		// Sets the shared state during class initialization, before main or any constructor reads
		// it.
		ConverterFrame.setState(new int[3]);
		int key = 121;
		// The first chunk's length is fixed; each later chunk's length is read from the character
		// that follows the previous chunk.
		int chunkLength = 23;
		int i = -1;
		boolean secondPart = false;
		
		while(true)
		{
			// This increment also skips the length character read at the end of the previous pass.
			i++;
			char[] chars = encoded.substring(i, i + chunkLength).toCharArray();
			int clen = chars.length;
			int pos = 0;

			do
			{
				chars[pos] ^= key ^ ((pos%7 == 0) ? 44
						: (pos%7 == 1) ? 60
								: (pos%7 == 2) ? 71
										: (pos%7 == 3) ? 72
												: (pos%7 == 4) ? 116
														: (pos%7 == 5) ? 13
																: 4);
				pos++;
			} while(pos < clen);

			// Interned so equal entries share one String instance.
			decoded[count++] = (new String(chars)).intern();

			// Moves i past the chunk; if text remains, the character at i gives the next chunk
			// length.
			if((i += chunkLength) < encodedLength)
			{
				chunkLength = encoded.charAt(i);
				continue;
			}
			
			// After the second source is used up, the loop ends; otherwise it restarts once on a
			// second source with a different key and starting length.
			if (secondPart)
			{
				break;
			}
			
			encoded = "";
			encodedLength = "".length();
			chunkLength = 5;
			i = -1;
			key = 111;
			secondPart = true;
		}
		
		strings = decoded;
    }
}
