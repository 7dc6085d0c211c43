package unnamed;

import app.resource.Binding;
import app.resource.ImageFactory;
import app.resource.ImageFuture;
import resource.ImageOptions;
import app.resource.LoadMode;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionListener;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.file.Path;
import java.nio.file.Paths;

import javax.imageio.ImageIO;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JToolBar;

import org.jogamp.java3d.View;

public class MainFrame extends JFrame{
	
    private ViewTarget viewer;
    private JButton openButton, saveButton, exportButton;
    private BufferedImage image = null;
    private Component currentView = null;
	
    public MainFrame(){
    	
    	JPanel mainPanel;
    	
    	mainPanel = new JPanel();
	mainPanel.setLayout(new BoxLayout(mainPanel, BoxLayout.Y_AXIS));
	
	this.viewer = new ViewTarget(null, null, true, false);
	this.viewer.getViewable().getView().setFrontClipPolicy(View.VIRTUAL_EYE);
	this.viewer.getViewable().getView().setBackClipPolicy(View.VIRTUAL_EYE);
	this.viewer.getViewable().setFarDistance(136.0);
	this.viewer.getViewable().setNearDistance(0.1);
	
	/*Create buttons for the toolbar*/
	this.openButton = this.createOpenButton();
	this.saveButton = this.createSaveButton();
	this.exportButton = this.createExportButton();
	
	/*Create toolbar and fill it with all buttons above*/
	JToolBar toolbar = new JToolBar(JToolBar.HORIZONTAL);
	toolbar.add(this.openButton);
	toolbar.add(this.saveButton);
	toolbar.add(this.exportButton);
	
	/*Add toolbar and viewer to the content pane*/
	this.getContentPane().setLayout(new BorderLayout());
    	this.getContentPane().add(strings[26], toolbar);
	this.getContentPane().add(strings[14], this.viewer);
	this.currentView = viewer;
	
	this.pack();
    }
    
    /**
     * @param text label on the button, tip: tooltip text, expressionListener - action run when the button is pressed
     * @return button with maintained parameters
     */
    private JButton createButton(String text, String tip, ActionListener expressionListener) {
    	JButton button = new JButton(text);
	button.setToolTipText(tip);
        button.addActionListener(expressionListener);
        return button;
    }
    
    /**
     * @return Open button
     */
    private JButton createOpenButton() {
    	if (System.getenv(strings[31]) != null) {
        	return createButton(strings[15], strings[7], actionEvent -> {
		FileChooser2 fileChooser = new FileChooser2();
	        fileChooser.setCurrentDirectory(new File(strings[18]));
	        fileChooser.setDialogTitle(strings[22]);
	        fileChooser.setFileSelectionMode(JFileChooser.FILES_AND_DIRECTORIES);
	        fileChooser.setAcceptAllFileFilterUsed(false);
	        if (fileChooser.showDialog(this, strings[23])
	                == JFileChooser.APPROVE_OPTION) {
	            File selectedFile = fileChooser.getSelectedFile();
	            String _type = strings[40];
	            
	            if (_type.equals(strings[11])) this.openFile(selectedFile);
	            if (_type.equals(strings[24])) this.loadImage(selectedFile);
	            if (_type.equals(strings[32]))
	            {
	            	ImagePacker packer = new ImagePacker();
			packer.mergeFolder(selectedFile);
	            } 
	        }
		});
        }
        else {
		return createButton(strings[19], strings[38], actionEvent -> {
		FileChooser2 fileChooser = new FileChooser2();
	        fileChooser.setCurrentDirectory(new File(strings[27]));
	        fileChooser.setDialogTitle(strings[33]);
	        fileChooser.setFileSelectionMode(JFileChooser.FILES_AND_DIRECTORIES);
	        fileChooser.setAcceptAllFileFilterUsed(false);
	        if (fileChooser.showDialog(this, strings[23])
	                == JFileChooser.APPROVE_OPTION) {
	            File selectedFile = fileChooser.getSelectedFile();
	            String _type = strings[11];
	            
	            if (_type.equals(strings[11])) this.openFile(selectedFile);
	            if (_type.equals(strings[24])) this.loadImage(selectedFile);
	            if (_type.equals(strings[32]))
	            {
	            	ImagePacker packer = new ImagePacker();
			packer.mergeFolder(selectedFile);
	            } 
	        }
		});
        }
    }
    
    /**
     * @return Save button
     */
    private JButton createSaveButton() {
	if (System.getenv(strings[21]) != null) {
		return createButton(strings[3], strings[39], actionEvent -> {
		FileChooser2 fileChooser = new FileChooser2();
	        fileChooser.setCurrentDirectory(new File(strings[18]));
	        fileChooser.setDialogTitle(strings[33]);
	        fileChooser.setFileSelectionMode(JFileChooser.FILES_AND_DIRECTORIES);
	        fileChooser.setAcceptAllFileFilterUsed(false);
	        if (fileChooser.showDialog(this, strings[23])
	                == JFileChooser.APPROVE_OPTION) {
	            File selectedFile = fileChooser.getSelectedFile();
	            String _type = strings[24];
	            
	            if (_type.equals(strings[11])) this.openFile(selectedFile);
	            if (_type.equals(strings[24])) this.loadImage(selectedFile);
	            if (_type.equals(strings[32]))
	            {
	            	ImagePacker packer = new ImagePacker();
			packer.mergeFolder(selectedFile);
	            } 
	        }
	});
        }
        else {
		return createButton(strings[4], strings[30], actionEvent -> {
		FileChooser2 fileChooser = new FileChooser2();
	        fileChooser.setCurrentDirectory(new File(strings[27]));
	        fileChooser.setDialogTitle(strings[33]);
	        fileChooser.setFileSelectionMode(JFileChooser.FILES_AND_DIRECTORIES);
	        fileChooser.setAcceptAllFileFilterUsed(false);
	        if (fileChooser.showDialog(this, strings[23])
	                == JFileChooser.APPROVE_OPTION) {
	            File selectedFile = fileChooser.getSelectedFile();
	            String _type = strings[10];
	            
	            if (_type.equals(strings[11])) this.openFile(selectedFile);
	            if (_type.equals(strings[24])) this.loadImage(selectedFile);
	            if (_type.equals(strings[32]))
	            {
	            	ImagePacker packer = new ImagePacker();
			packer.mergeFolder(selectedFile); 
	            } 
	        }
	});
        }
    }
    
    /**
     * @return Export button
     */
    private JButton createExportButton() {
 	if (System.getenv(strings[21]) != null) {
		return createButton(strings[41], strings[20], actionEvent -> {
		FileChooser2 fileChooser = new FileChooser2();
	        fileChooser.setCurrentDirectory(new File(strings[6]));
	        fileChooser.setDialogTitle(Messages2.get(strings[16]));
	        fileChooser.setFileSelectionMode(JFileChooser.FILES_AND_DIRECTORIES);
	        fileChooser.setAcceptAllFileFilterUsed(false);
	        if (fileChooser.showDialog(this, strings[23])
	                == JFileChooser.APPROVE_OPTION) {
	            File selectedFile = fileChooser.getSelectedFile();
	            String _type = strings[34];
	            
	            if (_type.equals(strings[11])) this.openFile(selectedFile);
	            if (_type.equals(strings[24])) this.loadImage(selectedFile);
	            if (_type.equals(strings[32]))
	            {
	            	ImagePacker packer = new ImagePacker();
			packer.mergeFolder(selectedFile);
	            } 
	        }
	});
        }
        else {
		return createButton(strings[35], strings[12], actionEvent -> {
		FileChooser2 fileChooser = new FileChooser2();
	        fileChooser.setCurrentDirectory(new File(strings[9]));
	        fileChooser.setDialogTitle(Messages2.get(strings[1]));
	        fileChooser.setFileSelectionMode(JFileChooser.FILES_AND_DIRECTORIES);
	        fileChooser.setAcceptAllFileFilterUsed(false);
	        if (fileChooser.showDialog(this, strings[23])
	                == JFileChooser.APPROVE_OPTION) {
	            File selectedFile = fileChooser.getSelectedFile();
	            String _type = strings[32];
	            
	            if (_type.equals(strings[11])) this.openFile(selectedFile);
	            if (_type.equals(strings[24])) this.loadImage(selectedFile);
	            if (_type.equals(strings[32]))
	            {
	            	ImagePacker packer = new ImagePacker();
			packer.mergeFolder(selectedFile);
	            } 
	        }
	});
        }
    }
    
    /**
     * @param ke object to proceed loading folder/file to the app
     * @return boolean indicates if data has been loaded
     */
    public boolean loadDocument(CopyTask ke) {
		if(this.viewer != null) {
			this.viewer.load(ke, null, null, true, null, null, true);
			if (ke != null) return true;
		    else return false;
		}
		else return false;
    }
    
    /**
     * @param file which path will be loaded into the viewer
     * @return boolean indicates if there was sucessful load or not
     */
    public boolean openFile(File file) {
    	int flags = SystemUtil.getFlags();
    	if(Debug.isIgnored(file)){
    		return false;
		}
		final String _input = file.getPath();
        this.setTitle(strings[8] + _input);
        
        CopyTask ke = new CopyTask(file.toPath().toAbsolutePath(), null, true);
              
        	final Path _path;
		
			try {
	        if (file.isDirectory()) {
	                _path = file.toPath();
	            } else {
	                _path = file.getParentFile().toPath();
	            }
			if (_path.startsWith(Paths.get(strings[28]).toAbsolutePath())) {
	            final AssetBundle _asset = ke.getAsset();
				ImageFuture _image = null;
				if(_asset == null) {
					Log.logger.error(strings[17]);
					if(flags != 0)
					_image = _asset.load(AssetType.IMAGE, LoadMode.NONE);
				}
				else _image = _asset.load(AssetType.IMAGE, LoadMode.NONE);
	            
				if(_image != null && _image.isReady()) {
	                Path _imagePath = _image.getPath();
	                Binding binding = Binding.bind(new Object());
	                
	                _image.attach(binding);
	                final BufferedImage before = _image.getImage();
	                final ImageFactory Image = ImageFactory.create(before, ImageOptions.DEFAULT);
	                
	                if (before.getWidth() > 4096)
	                {
	            		setTitle(strings[13]);
		                ImageUtil.write(before, 
		                EmptyPath.resolve(_imagePath, strings[36]).toFile(), 
		                	ImageFormat2.PNG);
		                
		                final ImageFactory filtered = Image.resize(4096, false);
		                setTitle(strings[25]);
		                ImageUtil.write(filtered.toImage(), _imagePath.toFile(), ImageFormat2.PNG);
	                }
			        _image.detach(binding);
	            }
	    	}
	    } catch (Exception exc) {
	        Log.logger.debug(Log.format(exc));
	    }
        
        return this.loadDocument(ke);
    }
    
    /**
     * @param file image file to be processed
     * tries to load image in file to the system
     */
    private void loadImage(File file) { 
	    try {
	        String name = file.getAbsolutePath(); 
	        final String input = name.substring(name.length() - 3, name.length());
	        
	        new ImagePacker();
	    
	        if (input.equals(strings[37]))
	        {
	        	this.image = ImageIO.read(file);
	        }
	        if (input.equals(strings[0]))
	        {
	    	}
	    
		    getContentPane().remove(this.currentView);
		    
		    this.currentView = new ImageView(this.image);
		    
		    getContentPane().add(strings[29], this.currentView);
		    repaint();
	        

	    } catch (IOException exc) {
	        Log.logger.debug(Log.format(exc));
	    }
    }
    
    /**
     * Starts the application window.
     * @param args command-line arguments, not used
     */
    public static void main(String[] args) {
    
	Log.init(strings[5]);
        
        MainFrame frame = new MainFrame();
	frame.setTitle(strings[2]);
	frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
  	frame.setSize(new Dimension(1600, 900));
  	frame.setVisible(true);
    }

    private static final String[] strings;

    // Decodes the packed string table: two packed blocks, each split into length-prefixed parts
    static {
        String[] decoded = new String[42];
        int count = 0;
        String packed = "";
        int packedLength = "".length();
        char partLength = '\u0003';
        int index = -1;
        int key = 60;
        boolean secondBlock = false;
        while (true) {
            index++;
            char[] chars = packed.substring(index, index + partLength).toCharArray();
            int pos = 0;
            do {
                int mask;
                switch (pos % 7) {
                    case 0:
                        mask = 27;
                        break;
                    case 1:
                        mask = 84;
                        break;
                    case 2:
                        mask = 92;
                        break;
                    case 3:
                        mask = 78;
                        break;
                    case 4:
                        mask = 14;
                        break;
                    case 5:
                        mask = 23;
                        break;
                    default:
                        mask = 74;
                        break;
                }
                chars[pos] = (char) (chars[pos] ^ (key ^ mask));
                pos++;
            } while (pos < chars.length);
            decoded[count++] = new String(chars).intern();
            if ((index += partLength) < packedLength) {
                partLength = packed.charAt(index);
                continue;
            }
            if (secondBlock) {
                break;
            }
            packed = "";
            packedLength = "".length();
            partLength = '\u0003';
            index = -1;
            key = 68;
            secondBlock = true;
        }
        strings = decoded;
    }
    
}
