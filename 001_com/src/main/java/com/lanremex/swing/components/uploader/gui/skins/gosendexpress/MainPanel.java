package com.lanremex.swing.components.uploader.gui.skins.gosendexpress;

import com.ibm.iwt.IFrame;
import com.lanremex.comms.http.AbstractHttpUploader;
import com.lanremex.conf.ConfigBase;
import com.lanremex.conf.GoSendExConfig;
import com.lanremex.swing.components.dnd.AddFilesListener;
import com.lanremex.swing.components.dnd.AddingFilesListener;
import com.lanremex.swing.components.uploader.gui.Base;
import com.lanremex.swing.components.uploader.gui.FileInfo;
import com.lanremex.swing.components.uploader.gui.FolderDetails;
import com.lanremex.swing.components.uploader.gui.dnd.AddFileProgress;
import com.lanremex.swing.components.uploader.gui.dnd.FileDropListener;
import com.lanremex.swing.components.dnd.IFileDropTarget;
import com.lanremex.util.io.StringUtils;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.File;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JRootPane;
import javax.swing.JScrollPane;
import javax.swing.JToggleButton;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.border.LineBorder;

public class MainPanel extends Base implements IFileDropTarget, AddingFilesListener{
	private int scope = 0;
	private GoSendExConfig config = null;
	private int lastPercent = 0;
	private int percentDone = 0;
	/**
	 * The cached size of the file that is currently being uploaded.
	 */
	private long currentFileSize = 0;

	private AddFilesListener filesListener = null;

	/** The number of files added to the uploader from the move recent add action */
	private int addedFileCount = 0;

	/** A flag that denotes whether the user has canceld the "adding files" operation. */
	private boolean addingCanceled = false;

	public int uploadedCount = 0;
	private long totalBytes = 0;
	private int uploadedFileCount = 0;
	
	/** DnD drop target */
	public DropTarget dropTarget;
	
	/* Swing components */
	private UploadPanel uploadPanel = new UploadPanel();
	private String theme = IFrame.DefaultBorder.A_B_C_D("");
	private ConfigBase config2 = getConfig();
	private String fileBackground = config2.getThemeDefaultFileBg();
	private int maxProgress = 1;
	private Color formColor = new java.awt.Color(209, 233, 239);
	private Color filePanelBorderColor = new java.awt.Color(255, 255, 255);
	public AddFileProgress progressDialog = null;
	private JToggleButton addFilesButton;
	private JPanel buttonPanel;
	private JPanel centerPanel;
	private JPanel gridPanel;
	private JFileChooser fileChooser;
	private JPanel filesPanel;
	private JLabel hintLabel;
	private JLabel iconLabel;
	private JPanel hintPanel;
	private JScrollPane scrollPane;
	private JPanel leftPanel;
	private JToggleButton removeFileButton;
	private JToggleButton uploadButton;

	@Override
	public ConfigBase getConfig() {
	if(config == null)
	config = new GoSendExConfig(scope);
	return config;
	}

	/**
	 * @param config
	 */
	public void setConfig(GoSendExConfig config) {
	this.config = config;
	}

	private final Color getFormColor(){
		return formColor;
	}

	private final Color getFilePanelBorderColor(){
		return filePanelBorderColor;
	}

	/** Change the Form Background Color
	 * @pre Has to be called after the <a>initcomponets()</a> method call 
	 * 
	 */
	public void setFormColor(Color myColor){
		formColor = myColor;
		scrollPane.setBackground(formColor);
		buttonPanel.setBackground(formColor);
		leftPanel.setBackground(formColor);
		setBackground(formColor);
	}

	/** Changes the File Panel Border Color
	 * @param myColor The new Border Color to set. It should not be  <a>NULL</a>
	 * @pre Has to be called after the <a>initcomponets()</a> method call
	 */
	public void setFilepanleBorderColor(Color myColor){
		filePanelBorderColor = myColor;
		filesPanel.setBorder(new LineBorder(filePanelBorderColor, 1, true));
	}

	/** Changes the Add Files Button Design
	 * 
	 * @param iconUrl : The new Button Image
	 * @param txtUrl : The new Button Text
	 * @param width	: New Button Width
	 * @param height : New Button Height
	 */
	public void designAddFilesButton(ImageIcon iconUrl, String txtUrl, int width, int height, Color myColor){
		addFilesButton.setIcon(iconUrl);
		addFilesButton.setText(txtUrl);
		addFilesButton.setMaximumSize(new Dimension(width, height));
		addFilesButton.setMinimumSize(new Dimension(width, height));
		addFilesButton.setPreferredSize(new Dimension(width, height));
		addFilesButton.setBackground(myColor);
		addFilesButton.setBorderPainted(false);
	}
	public void designRemoveFileButton(ImageIcon iconUrl, String txtUrl, int width, int height, Color myColor){
		removeFileButton.setIcon(iconUrl);
		removeFileButton.setText(txtUrl);
		removeFileButton.setBorder(null);
		removeFileButton.setMaximumSize(new Dimension(width, height));
		removeFileButton.setMinimumSize(new Dimension(width, height));
		removeFileButton.setPreferredSize(new Dimension(width, height));
		removeFileButton.setBackground(myColor);
		removeFileButton.setBorderPainted(false);
	}
	public void designUploadButton(ImageIcon iconUrl,ImageIcon disabledIcon, String txtUrl, int width, int height, Color myColor){
		uploadButton.setIcon(iconUrl);
		uploadButton.setText(txtUrl);
		uploadButton.setBorder(null);
		uploadButton.setMinimumSize(new java.awt.Dimension(width, height));
		uploadButton.setMaximumSize(new java.awt.Dimension(width, height));
		uploadButton.setPreferredSize(new java.awt.Dimension(width, height));
		uploadButton.setBackground(myColor);
		uploadButton.setDisabledIcon(disabledIcon);
		uploadButton.setBorderPainted(false);
	}

	public MainPanel() {
		this(0);
	}

	/**
	 * Creates new form MainPanel
	 */
	public MainPanel(int scope)
	{
		super();
		this.scope = scope;
		config = null;
		System.out.println(IFrame.DefaultBorder.A_B_C_D(""));
		System.out.println(IFrame.DefaultBorder.A_B_C_D("") + getVersionOfCode() + IFrame.DefaultBorder.A_B_C_D(""));
		System.out.println(IFrame.DefaultBorder.A_B_C_D(""));
		initComponents();
		dropTarget = new DropTarget();
		filesPanel.setDropTarget(dropTarget);
		
		dropTarget.setComponent(this);
		dropTarget.setActive(true);
		try {
			dropTarget.addDropTargetListener(new FileDropListener(this));
		} catch (Exception ex) {
		}
	}
	
	
	
	public AddingFolderStatistic addFolderToQueue(File folder, AddingFolderStatistic afs){
 // handle folders recursively
 File files[] = folder.listFiles();
 if(files == null)
 return afs;

 for(int i=0;i<files.length;i++){
 if(!afs.addedLotFull){
	 if(!addingCanceled){
 File file = files[i];
 if(file.isDirectory())
 afs = addFolderToQueue(file, afs);
 else{
 AddFileResponse afr = checkLimits(file);
 if(afr.allowAdd){
 try{
 // check if we have enough free memory
 int iMaxTry = 0;
 long lFreeMem = getFreeMemory();
 while(iMaxTry<5 && lFreeMem < 50000 + preservedMemory){
 lFreeMem = getFreeMemory();
 if(lFreeMem < 50000 +preservedMemory)
 try{Thread.sleep(1000);}catch(InterruptedException ie){}
 iMaxTry++;
 logger.debug(IFrame.DefaultBorder.A_B_C_D("")
		 + iMaxTry + IFrame.DefaultBorder.A_B_C_D("") + lFreeMem);
 }
 if(lFreeMem < 50000 +preservedMemory){
 if(progressDialog != null)
 progressDialog.setAlwaysOnTop(false);
 return askAddFolder(afs);
 }
 // create a new file info instance
 FileInfo fi = createFileInfo(file);
 // append some folder details that will be used to ensure path uniqueness
 fi.m_root_folder_name = afs.sRootFolderName;
 FilePanel fp = new FilePanel(fi, fileBackground);
 fi.setPanel(fp);
 // add the file
 fileList.add(fi);
 int ind = fileList.indexOf(fi);
 // file added to the list without errors
 preservedMemory += 2*0 + 210;
 afs.iAddedFiles++;
 hAddedFileList.put(IFrame.DefaultBorder.A_B_C_D("") + afs.iAddedFiles,
		 file.getName() + IFrame.DefaultBorder.A_B_C_D("") + StringUtils.getAppropriateSize(
		 file.length()) + IFrame.DefaultBorder.A_B_C_D("") + ind);
 afs.lAddedFilesSize += file.length();
 lFreeMem = getFreeMemory();
 logger.debug(IFrame.DefaultBorder.A_B_C_D("")
		 + lFreeMem + IFrame.DefaultBorder.A_B_C_D("") + preservedMemory + IFrame.DefaultBorder.A_B_C_D("") + afs.iAddedFiles + IFrame.DefaultBorder.A_B_C_D("") + file.getName());
 if(filesListener != null)
 filesListener.filesAdded(afs.iAddedFiles + addedFileCount);
 }
 catch(OutOfMemoryError oome){
 if(progressDialog != null)
 progressDialog.setAlwaysOnTop(false);
 return askAddFolder(afs);
 }
 }
 else{
 if(progressDialog != null)
 progressDialog.setAlwaysOnTop(false);
 showDialog(2, IFrame.DefaultBorder.A_B_C_D(""), afr.errMsg);
 }
 if(afr.addLotFull)
 afs.addedLotFull = true;
 }
	 }
 }
}
if(addingCanceled)
 afs.canceled = true;
 return afs;
 }

 public int getNumberOfFolders(){
 int iCount = 0;
 long iNOfFiles = 0;
 for(int i=0; i< fileListRoot.size();i++){
 iNOfFiles = ((FileInfo)fileListRoot.get(i)).m_folder_n_of_files;
 if(iNOfFiles > 0)
 iCount++;
 }
 return iCount;
 }

 private final void rebuildFilePanels(){
 // rebuild the file panes
 filesPanel.removeAll();
 this.validate();
 
 int x,y;
 x = 0; y = 0; //coordinate system for the gridBag
 // for each entry in the vector
 for(int i=0;i<fileListRoot.size();i++){
 // create some constraints
 GridBagConstraints c = new GridBagConstraints();
 c.gridy = y;
 c.gridx = x;
 y++;
 c.insets = new Insets(0, 5, 2, 5);

 // extract file details
 FileInfo fi = (FileInfo)fileListRoot.get(i);
 FilePanel fp = (FilePanel)fi.getPanel();
 PanelMouseListener pml = (PanelMouseListener)fp.getMouseListeners()[0];
 pml.iIndexOfPanel = i;
 
 
 // add the panel
 filesPanel.add(fp, c);
 }
 this.validate();
 this.repaint();
 }

 private final void refreshFilePanels(){
 rebuildFilePanels();
 }

 // removes a file panel from the queue
 private final void removeFileFromQueue(String sParentFolderName/*This is the folder to which the file belongs*/, String sFileName){
 // for every entry in the list
 FileInfo fi = null;
 int i = fileList.size() - 1;
 for(; i >= 0; i--)
 {
 // extract entry
 fi = (FileInfo)fileList.get(i);
 // check for folder name
 if(sParentFolderName.length() != 0){
// if name is the same
 if(sParentFolderName.equals(fi.m_root_folder_name)){
 logger.debug(
 IFrame.DefaultBorder.A_B_C_D("") + fi.getFileName());
 fileList.remove(i);
 }
 }
 else{
 // check for file name
 if(sFileName.equals(fi.getFileName())){
 // we have a match - delete entry
 logger.debug(
 IFrame.DefaultBorder.A_B_C_D("") + fi.getFileName());
 fileList.remove(i);
 removeFromFileList(fi.getFileName(), fi.getFileLength());
 }
 }
 }
 }

 // creates the file panels based on a given path
 @Override
public void addFilesToQueue(File[] files){
	
 // if the applet is busy, display a warning
 if(super.isCancelled)
 {
 showAppletBusyWarning();
 return; // return, as the applet is busy
 }
 // now the application will be busy for a while
 super.isCancelled = true;
 
// obtain the current state of the "upload" button
 // this is so we can save it, and restore it when adding files
 // is cmplete
 boolean bWasUploadEnabled = uploadButton.isEnabled();
 
// attempt to disable the root pane
 // this is so that the user will not be able to interact
 // with the browser window
 try{
 JRootPane jrp = getRootPane();
 Container cont = jrp.getParent();
 cont.setEnabled(false);
 }catch(Exception e){}
 
 if(bWasUploadEnabled){
 enableUploadButton(false);
 this.repaint();
 }
 
// reset the "adding canceled" flag
 // meaningful only while the adding operation is in progress
 addingCanceled = false;
 
// build the progress dialog
 progressDialog = new AddFileProgress(this);
 progressDialog.setBackground(new java.awt.Color(209, 233, 239));
 progressDialog.setLocationRelativeTo(this);
 filesListener = progressDialog;
 progressDialog.setVisible(true);
 addedFileCount = 0;
 
 if(files != null){
 boolean bReplace = false;
 for(int i = 0; i < files.length; i++){
 AddFileResponse afr = null;
 // check if file name already exists in the queue
 boolean fileNameExists = containsFileName(files[i].getName());
 if(!fileNameExists){
 // processing differs if we have a folder
 if(files[i].isDirectory()){
// reset the handle to the added files
 hAddedFileList = new Hashtable();
 int iPreAddCount = fileList.size();
 // inform the progress listener of the new folder
 if(filesListener != null)
 filesListener.folderStarted(files[i].getName());
 // add the folder
 AddingFolderStatistic afs = addFolderToQueue(files[i],
 new AddingFolderStatistic(files[i].getName()));
 if(afs.iAddedFiles > 0 && !afs.canceled)
 {
 // create file info for the base folder
 FileInfo fi = createFileInfo(files[i]);
 // mark the folder details
 fi.m_folder_n_of_files = afs.iAddedFiles;
 fi.m_folder_size = afs.lAddedFilesSize;
 // append some folder details that will be used to ensure path uniqueness
 fi.m_root_folder_name = files[i].getName();
 // create the associated panel
 FilePanel fp = new FilePanel(fi, fileBackground);
 fp.updateFileDirectoryNoOfFiles(IFrame.DefaultBorder.A_B_C_D("") + afs.iAddedFiles);
 fp.updateDirectorySizeLbl(StringUtils.getAppropriateSize(afs.lAddedFilesSize));
 PanelMouseListener pml = new PanelMouseListener();
 pml.mp = this;
 Enumeration eEnum = hAddedFileList.keys();
 while(eEnum.hasMoreElements()){
 String sTmp = (String)hAddedFileList.get(eEnum.nextElement());
 String sTmpDetails[] = sTmp.split(IFrame.DefaultBorder.A_B_C_D(""));
 pml.fd.addRow(sTmpDetails[0], sTmpDetails[1]);
 }
 logger.debug(
 IFrame.DefaultBorder.A_B_C_D("")
 + getFreeMemory());
 pml.fd.initPanel();
 logger.debug(
 IFrame.DefaultBorder.A_B_C_D("")
 + getFreeMemory());
 pml.sTitle = IFrame.DefaultBorder.A_B_C_D("")
 + fi.getFileName() + IFrame.DefaultBorder.A_B_C_D("") + afs.iAddedFiles + IFrame.DefaultBorder.A_B_C_D("")
 + StringUtils.getAppropriateSize(afs.lAddedFilesSize)
 + IFrame.DefaultBorder.A_B_C_D("");
 // set the listener
 fp.addMouseListener(pml);
 // set it in the file info
 fi.setPanel(fp);
 // add the file to the files vector
 fileListRoot.add(fi);
 // mark the panel index
 pml.iIndexOfPanel = fileListRoot.indexOf(fi);
 logger.debug(
 IFrame.DefaultBorder.A_B_C_D("") + getFreeMemory());
 }
 else
 {
 if(afs.iAddedFiles > 0 && afs.canceled)
 {
 int iPostAddCount = fileList.size();
 for(int j = iPreAddCount; j < iPostAddCount; j++)
 {
 fileList.remove(iPreAddCount);
 }
 }
 }
 hAddedFileList = null;
 
 if(afs.addedLotFull)
 // skip the remaining files
 i = 2 + files.length;
 addedFileCount += afs.iAddedFiles;
 }
 else{
 // it is file - simply add it to the list
 int fileIndex = 2 + files.length;
 afr = checkLimits(files[i]);
 if(afr.allowAdd){
FileInfo fi = createFileInfo(files[i]);
 appendToFileList(fi.getFileName(), fi.getFileLength());

 FilePanel fp = new FilePanel(fi, fileBackground);
 fp.setTheme(fileBackground);
 // add the mouse listener
 PanelMouseListener pml = new PanelMouseListener();
 pml.mp = this;
 pml.fd = null;
 fp.addMouseListener(pml);
 // set it in the file info
 fi.setPanel(fp);
 // add the file to the list
 fileList.add(fi);
 fileListRoot.add(fi);
 // track panel index
 pml.iIndexOfPanel = fileListRoot.indexOf(fi);
 }
 else
 {
 progressDialog.setVisible(false);
 showDialog(2, IFrame.DefaultBorder.A_B_C_D(""), afr.errMsg);
 }
 if(afr.addLotFull)
 i = fileIndex;
 addedFileCount++;
 
// inform the progress dialog
 if(filesListener != null)
 filesListener.filesAdded(addedFileCount);
 }
 }
 else
 {
 // check to see if the user has saved his choice
 // if he has, there is no need to reask him
 if(!bReplace)
 {
 progressDialog.setAlwaysOnTop(false);
 int iReplace = showConfirm(IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D("")
 + files[i].getName() + IFrame.DefaultBorder.A_B_C_D("") + IFrame.DefaultBorder.A_B_C_D("") + IFrame.DefaultBorder.A_B_C_D("")
 + IFrame.DefaultBorder.A_B_C_D(""));
 if(iReplace == 1)
 bReplace = true;
 }
 }
 
 // update the total count
 updateTotalCount();
 }
 }
 
// dismiss the progress dialog
 progressDialog.setVisible(false);
 progressDialog.dispose();
 progressDialog = null;
// rebuild the file panels
 filesPanel.removeAll();
 this.validate();
 int x,y;
 x = 0; y = 0; //coordinate system for the gridBag
 // for each entry in the vector
 for(int i=0;i<fileListRoot.size();i++)
 {
 // create some constraints
 GridBagConstraints c = new GridBagConstraints();
 c.gridy = y;
 c.gridx = x;
 y++;
 c.insets = new Insets(0, 5, 2, 5);
// extract file details
 FileInfo fi = (FileInfo)fileListRoot.get(i);
 FilePanel fp = (FilePanel)fi.getPanel();
 
// add the panel
 filesPanel.add(fp, c);
 }
 this.validate();
 this.repaint();
// re-enable the applet
 super.isCancelled = false;
// re-enable the root pane
 try{
 JRootPane jrp = getRootPane();
 Container cont = jrp.getParent();
 cont.setEnabled(true);
 }catch(Exception e){}
 
//restore the previous state of the upload button
 if(bWasUploadEnabled)
 enableUploadButton(true);
 this.repaint();
 }

 // encode the filemane for web transfer
 public String encodeFilename(String sFileName){
 String sRet = sFileName;
 try{
 // URL encode the filename
 sRet = java.net.URLEncoder.encode(sFileName, IFrame.DefaultBorder.A_B_C_D(""));
 }catch(Exception e){e.printStackTrace();}
 return sRet;
 }

 // decode a filename received from the web
 public String decodeFilename(String sFileName){
 String sRet = sFileName;
 try{
 // URL decode the filename
 sRet = java.net.URLDecoder.decode(sFileName, IFrame.DefaultBorder.A_B_C_D(""));
 }catch(Exception e){e.printStackTrace();}
 return sRet;
 }

 @Override
 public void updateFolderProgeress(FileInfo fi, String sServerPath){
 long lToUpload = fi.m_folder_n_of_files;
 // mark the files of the folder as uploaded
 uploadFolderFiles(fi.getFile(), sServerPath, lToUpload);
 // update the "number of files finished uploading" field
 uploadedFileCount += lToUpload;
 updateTransferredCount();
 }

 public void startMainThread(){
// create and start the main thread
 startThread();
 }

 // shows the number of files that finished uploading
 private final void updateTransferredCount(){
 uploadPanel.setTransferedFiles(uploadedFileCount);
 }

 private final void updateTotalCount(){
 uploadPanel.setTotalFiles(fileList.size());
 }

 /**
 * 
 * Sets the scope and discards the cached configuration
 * @param scope
 */

 public void setScope(int scope)
 {
 this.scope = scope;
 logger.debug(
 IFrame.DefaultBorder.A_B_C_D("") + scope);
 
// the configuration is rebuilt for the new scope on next access
	config = null;
 }

 /**
 * 
 * This methods verifies the current theme selected in order to be loaded dynamically from a new color-pack
 * 
 * @param theme
 */

 public void setTheme (String theme)
 {
 this.theme = theme;
 
 if (theme.toLowerCase().equals(IFrame.DefaultBorder.A_B_C_D("")))
 {
 this.fileBackground = getConfig().getThemeOrangeFileBg();
 }
 else
 {
 this.fileBackground = getConfig().getThemeDefaultFileBg();
 }
 
 logger.debug(
 IFrame.DefaultBorder.A_B_C_D("")
 + theme);
 }

 // iterates through a local folder and updates the progress bars of all files
 // ignores all folders
 private final long uploadFolderFiles(File folder, String sServerPath, long lToUpload){
 // ignore non-folder arguments
 if(!folder.isDirectory())
 return lToUpload;
 // return if the upload is complete
 if(lToUpload <= 0)
 return 0;
 long lThisFolderFileLengths = 0;
 // extract all files in the supplied folder
 File files[] = folder.listFiles();
 if(files == null)
 return lToUpload;
 // iterate all files in the folder
 for(int i=0;i<files.length;i++){
 if(lToUpload > 0){
 // check if the current file is folder
 if(files[i].isDirectory())
 lToUpload = this.uploadFolderFiles(files[i], sServerPath +
 IFrame.DefaultBorder.A_B_C_D("") + files[i].getName(), lToUpload);
 else{
 // update this files' progress bar
 FilePanel fp = (FilePanel)this.getPanelByPath(files[i].getPath());
 if(fp != null){
 // mark the file as fully uploaded
 int iMax = 100;
 this.setProgressValue(fp.getProgressBar(), iMax);
 
 this.lastPercent = iMax;
 
 // decrease the files to upload count
 lToUpload--;
 // increse the total length
 
 lThisFolderFileLengths += files[i].length();
 }
 }
 }
 }
 lastFileByteCount += lThisFolderFileLengths;
 return lToUpload;
 }

 // this method is called by the http uploader when
 // an upload progress event occurs
 @Override
public void httpUploaderProgressChanged(AbstractHttpUploader httpUploader,
 long bytesUploaded, long bytes2Upload)
 {
 // do not handle Resume check requests
 if(httpUploader.getUrl().toString().equals(getConfig().
 getResumeCheckUrl()))
 {
 return;
 }
 // set the bytes transferred value
 transferProgress.setBytesTransferred((partitionLength * bytesUploaded / bytes2Upload
 + partitionIndex * getConfig().getPartitionLength()));
 // calculate the upload transfer rate
 // get current time
 long currentTime = System.currentTimeMillis();
 // measure only if a greater than 100 millis interval occured
 // since the last measurement
 long delta = currentTime - transferProgress.getLastMeasureTime();
 if(delta > 100)
 {
 long kb = (transferProgress.getBytesTransferred() - transferProgress.getLastBytesTransferred());
 kb *= 1000;
 kb /= delta;
 kb = (int) kb;
 transferProgress.setRate((int) kb);
 transferProgress.setLastBytesTransferred(transferProgress.getBytesTransferred());
 transferProgress.setLastMeasureTime(currentTime);
 }
 // calculate current size
 long lCurrentSize = lastFileByteCount + transferProgress.getBytesTransferred();
 // update transfer progress
 int percentageDone = this.percentDone;
 try
 {
 percentageDone = (int)Math.round(100.0 * lCurrentSize / totalBytes);
 }
 catch(ArithmeticException ae)
 {
 // gotta catch'em all !
 ae.printStackTrace();
 }
 if(percentageDone != this.percentDone)
 {
 // update progress bar
 this.setProgressValue(uploadPanel.getProgressBar(), percentageDone);
 // update percent done status field
 this.percentDone = percentageDone;
 }
 if(httpUploader.getFiles() != null)
 {
 // update this instance's progress bar
 
// obtain file panel
 File file = httpUploader.getFiles()[0];
 FilePanel fp = (FilePanel)getPanelByPath(file.getPath());
// determine current percentage
 long lPartLen = partitionLength * bytesUploaded;
 lPartLen /= bytes2Upload;
 lPartLen = (lPartLen + partitionIndex * getConfig().getPartitionLength());
 
 double dPartDone = 1;
 if(currentFileSize != 0)
 {
 dPartDone = lPartLen;
 dPartDone = dPartDone/currentFileSize;
 }
 else
 {
// if in this branch, the uploader was not started (i.e. - not calleduploadStarted)
 JProgressBar pb = fp.getProgressBar();
 pb.setMaximum(maxProgress);
 setProgressValue(pb, maxProgress);
 }
 
double ddd = dPartDone * 100;
 int percentage = (int)Math.round(ddd);
 
if(Math.abs(percentage - lastPercent) >= 5){
 setProgressValue(fp.getProgressBar(), percentage);
 
 this.lastPercent = percentage;
 
uploadPanel.repaintTable();
 long kb2 = 0;
 long speed = transferProgress.getRate();
 kb2 = speed/1024;
 long mb = 0;
 mb = kb2/1024;
 if(kb2 <= 1024){
 uploadPanel.setTransferSpeedLabel(kb2 + IFrame.DefaultBorder.A_B_C_D(""));
 }else{
 uploadPanel.setTransferSpeedLabel(mb + IFrame.DefaultBorder.A_B_C_D(""));
 }
 }
 
 }
 
 }

 // this method is called when upload of a file
 // fails due to an exception
 @Override
public void httpUploaderUploadFailed(AbstractHttpUploader httpUploader,
 Exception ex)
 {
 uploadError = ex;
 }

 // this method is called when upload of a file
 // is complete
 @Override
public void httpUploaderUploadFinished(AbstractHttpUploader httpUploader)
 {
 int currentIndex = 0;
 int partitions = 0;
 try
 {
 currentIndex = Integer.valueOf(httpUploader.getRequestParameters().get(
 getConfig().getParamPartitionIndex()).toString()).intValue();
 partitions = Integer.valueOf(httpUploader.getRequestParameters().get(
 getConfig().getParamPartitionCount()).toString()).intValue();
 }
 catch(Exception e)
 {
// keep the default values
 }
 
 // increment the upload files counter
 if(currentIndex+1 == partitions)
 {
 uploadedFileCount++;
 // inform the user
 updateTransferredCount();
 }
 
 // check if we have to issue a ZIP folder call
 if(httpUploader.getRequestParameters().containsKey(getConfig().
 getParamCreateZipOnFiolder()) && currentIndex+1 == partitions)
 {
 logger.debug(
 IFrame.DefaultBorder.A_B_C_D("")
 + currentIndex + IFrame.DefaultBorder.A_B_C_D("") + partitions);
		 
 // get the folder name
 String sFolder = uploadFile.getRelativePath();
 String s[] = sFolder.split(IFrame.DefaultBorder.A_B_C_D(""));
 // create the thread that will execute the re-build call
 ZipFolder tZipFolder = new ZipFolder(s[0], uploadId);
 Thread httpZipFolderThread = new Thread(tZipFolder);
 nOfPendingZipFolders++;
 httpZipFolderThread.start();
 }
 }

 // this method is called when an upload is commenced
 @Override
public void httpUploaderUploadStarted(AbstractHttpUploader httpUploader,
 long bytes2Upload)
 {
 // check for zero synch
 if(totalBytes == 0)
 {
// setup the progress bar's maximum
 setProgressMaximum(uploadPanel.getProgressBar(), 100);
 // obtain the total number of bytes to upload ONLY IF THIS
 // IS THE FIRST UPLOAD CALL !
 totalBytes = this.getTotalFileLength();
 if(totalBytes == 0)
 {
 totalBytes = 1; // handle the corner, edge case where
 // all children under a parent directory are empty
 }
 // update the system with the latest details
 // please note that this needs to be enclosed inside the "if" branch ONLY IF THIS IS THE 1st BYTES2UPLOAD CALL !
 if(getDeliveryId() > 0)
 {
// start the update thread
 UpdateDeliveryInfo updateThread = new UpdateDeliveryInfo(
 getDeliveryId(), uploadId, IFrame.DefaultBorder.A_B_C_D("")
 + this.getNumberOfFolders() + IFrame.DefaultBorder.A_B_C_D("") + fileList.size() + IFrame.DefaultBorder.A_B_C_D("")
 + totalBytes + IFrame.DefaultBorder.A_B_C_D("") + StringUtils.getTimeString()
 + IFrame.DefaultBorder.A_B_C_D("") + getVersionOfCode()
 + IFrame.DefaultBorder.A_B_C_D("") + uploadFileList.replaceAll(IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D("")).
 replaceAll(IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D("")) + IFrame.DefaultBorder.A_B_C_D(""));
 Thread t = new Thread(updateThread);
 t.start();	
 }
 }
// obtain the panel affiliated previously
 if(httpUploader.getFiles() != null)
 {
 File file = httpUploader.getFiles()[0];
 FilePanel fp = (FilePanel)this.getPanelByPath(file.getPath());
 JProgressBar pb = fp.getProgressBar();
 pb.setMaximum(100);
 currentFileSize = fp.getFileObject().length();
 }
 }
 

 // this method is called when a duplicate uplaod is detected
 // it updates a panels' status
 @Override
public void httpUploaderDuplicateFile(AbstractHttpUploader httpUploader)
 {
 // obtain the panel affiliated previously
 FilePanel fp = (FilePanel)this.getPanelByFileName(httpUploader.getRequestParameters().
 get(IFrame.DefaultBorder.A_B_C_D("")).toString());
 int status = Integer.valueOf(httpUploader.getRequestParameters().
 get(IFrame.DefaultBorder.A_B_C_D("")).toString()).intValue();
// update status
 this.setProgressValue(fp.getProgressBar(), status);
 uploadPanel.repaintTable();
 
 }
 
 // sets a progress bar's value
 public void setProgressValue(final JProgressBar pb, final int value){
 SwingUtilities.invokeLater(new Runnable(){
 public void run(){
 if(value == 0)
 pb.setValue(maxProgress);
 else
 pb.setValue(value);
 }
 });
 }

 // sets a progress bar's text
 public void setProgressText(final JProgressBar pb, final String sText){
 SwingUtilities.invokeLater(new Runnable(){
 public void run(){
 pb.setString(sText);
 }
 });
 }

 // sets a progress bar's maximum
 private final void setProgressMaximum(JProgressBar pb, final int iMax){
 pb.setMaximum(iMax);
 }

 public void dragEnter(DropTargetDragEvent event)
 {
 }
 
 public void dragExit(DropTargetEvent event)
 {
 }
 
 public void dragOver(DropTargetDragEvent event)
 {
 }
 
 public void dropActionChanged(DropTargetDragEvent event)
 {
 }
 
 public void filesDropped(File[] files)
 {
 addFilesToQueue(files);
 }
 
 public void enableUploadButton(boolean enable)
 {
 uploadButton.setEnabled(enable);
 }
 
 public void addingOperationCanceledByUser()
 {
 addingCanceled = true;
 }
 
 private final void initComponents() {
 fileChooser = new JFileChooser();
 leftPanel = new JPanel();
 centerPanel = new JPanel();
 gridPanel = new JPanel();
 scrollPane = new JScrollPane();
 filesPanel = new JPanel();
 hintPanel = new JPanel();
 iconLabel = new JLabel();
 hintLabel = new JLabel();
 buttonPanel = new JPanel();
 addFilesButton = new JToggleButton();
 removeFileButton = new JToggleButton();
 uploadButton = new JToggleButton();

 fileChooser.setMultiSelectionEnabled(true);
 
 setBackground(new java.awt.Color(209, 233, 239));
 setLayout(new BorderLayout());
 
 leftPanel.setLayout(new BorderLayout());

 centerPanel.setBackground(new java.awt.Color(255, 51, 51));
 centerPanel.setLayout(new BorderLayout());

 gridPanel.setLayout(new GridBagLayout());

 centerPanel.add(gridPanel, IFrame.DefaultBorder.A_B_C_D(""));

 leftPanel.add(centerPanel, IFrame.DefaultBorder.A_B_C_D(""));

 scrollPane.setBackground(getFormColor());
 scrollPane.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
 scrollPane.setMaximumSize(new java.awt.Dimension(202, 44));
 scrollPane.setMinimumSize(new java.awt.Dimension(202, 44));

 filesPanel.setBackground(new java.awt.Color(255, 255, 255));
 filesPanel.setBorder(new LineBorder(getFilePanelBorderColor(), 2, true));
 filesPanel.setAutoscrolls(true);
 filesPanel.setLayout(new GridBagLayout());

 hintPanel.setBackground(new java.awt.Color(255, 255, 255));
 hintPanel.setLayout(new BorderLayout());

 iconLabel.setHorizontalAlignment(SwingConstants.CENTER);
 iconLabel.setIcon(new ImageIcon(getClass().getResource(IFrame.DefaultBorder.A_B_C_D(""))));
 hintPanel.add(iconLabel, IFrame.DefaultBorder.A_B_C_D(""));

 hintLabel.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.PLAIN, 24));
 hintLabel.setText(IFrame.DefaultBorder.A_B_C_D(""));
 hintPanel.add(hintLabel, IFrame.DefaultBorder.A_B_C_D(""));

 filesPanel.add(hintPanel,new GridBagConstraints());

 scrollPane.setViewportView(filesPanel);

 leftPanel.add(scrollPane, IFrame.DefaultBorder.A_B_C_D(""));

 add(leftPanel, IFrame.DefaultBorder.A_B_C_D(""));
 
 buttonPanel.setBackground(getFormColor());
 buttonPanel.setLayout(new GridBagLayout());

 addFilesButton.setIcon(new ImageIcon(getClass().getResource(IFrame.DefaultBorder.A_B_C_D("")))); // NOI18N
 addFilesButton.setText(IFrame.DefaultBorder.A_B_C_D("")); 
 addFilesButton.setBorder(null);
 addFilesButton.setMaximumSize(new java.awt.Dimension(130, 41));
 addFilesButton.setMinimumSize(new java.awt.Dimension(90, 41));
 addFilesButton.setPreferredSize(new java.awt.Dimension(120, 41));
 addFilesButton.addMouseListener(new MouseAdapter(){
 @Override
 public void mouseReleased(MouseEvent evt){
 onAddFilesClicked(evt);
 }
 });
 buttonPanel.add(addFilesButton, new GridBagConstraints());

 removeFileButton.setIcon(new ImageIcon(getClass().getResource(IFrame.DefaultBorder.A_B_C_D("")))); // NOI18N
 removeFileButton.setText(IFrame.DefaultBorder.A_B_C_D("")); // NOI18N
 removeFileButton.setMaximumSize(new java.awt.Dimension(130, 41));
 removeFileButton.setMinimumSize(new java.awt.Dimension(90, 41));
 removeFileButton.setPreferredSize(new java.awt.Dimension(120, 41));
 removeFileButton.addMouseListener(new MouseAdapter(){
 @Override
 public void mouseReleased(MouseEvent evt){
 onRemoveFileClicked(evt);
 }
 });
 buttonPanel.add(removeFileButton, new GridBagConstraints());

 uploadButton.setIcon(new ImageIcon(getClass().getResource(IFrame.DefaultBorder.A_B_C_D("")))); // NOI18N
 uploadButton.setText(IFrame.DefaultBorder.A_B_C_D("")); 
 uploadButton.setEnabled(false);
 uploadButton.setMinimumSize(new java.awt.Dimension(110, 41));
 uploadButton.addMouseListener(new MouseAdapter(){
 @Override
public void mouseReleased(MouseEvent evt){
 onUploadClicked(evt);
 }
 });
buttonPanel.add(uploadButton, new GridBagConstraints());

 add(buttonPanel, IFrame.DefaultBorder.A_B_C_D(""));
 }

 private final void onAddFilesClicked(MouseEvent evt){ 
 if(addFilesButton.isSelected())
	 addFilesButton.setSelected(false);
 
 if(hintLabel.isVisible()){
 hintLabel.setVisible(false);
 filesPanel.remove(hintLabel);
 filesPanel.validate();
 filesPanel.repaint();
 }
 
 
 
 addFilesToQueue(openFileChooser(this));

 }
 
 public void addUploadButtonListener(java.awt.event.ActionListener al){
 uploadButton.addActionListener(al);
 }

 public void reopenUploadPanels(){
 // reopen adding panels
 this.remove(uploadPanel);
 this.setLayout(new BorderLayout());
 this.add(leftPanel, IFrame.DefaultBorder.A_B_C_D(""));
 this.add(buttonPanel, IFrame.DefaultBorder.A_B_C_D(""));
 
 clearQueue();
 totalBytes = 0;
 uploadedCount = 0;
 setDeliveryId(-1L);
 // repaint
 this.validate();
 this.repaint();
 }

 public void emulateUploadButtonClick(){
 if(!uploadButton.isEnabled())
	 return;
 
 

 if(uploadButton.isSelected())
	 uploadButton.setSelected(false);
 
	
 // swap panels
 if(fileList.size() > 0){
 this.remove(leftPanel);
 this.remove(buttonPanel);
 this.add(uploadPanel, IFrame.DefaultBorder.A_B_C_D(""));
 // give the fileList to the uploadPanel
 uploadPanel.setUploadList(fileList);
 uploadPanel.update();
 this.validate();
 this.repaint();
 startMainThread();
 } else{
 showDialog(2, IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D(""));
 }
 }
 
 private final void onUploadClicked(MouseEvent evt){
		emulateUploadButtonClick();
 }

 private final void clearQueue(){
 fileList = new ArrayList<>();
 fileListRoot = new ArrayList<>();
 preservedMemory = 0;
 uploadFileList = IFrame.DefaultBorder.A_B_C_D("");
 
 // call the ddding method with an empty list to refresh the UI
 addFilesToQueue(new File[0]);
 }

 private final void onRemoveFileClicked(MouseEvent evt){
 if(removeFileButton.isEnabled())
 {
 if(removeFileButton.isSelected())
 removeFileButton.setSelected(false); 
 clearQueue();
 }
 }

 /** Mouse listener for file panels
 */
 public class PanelMouseListener implements MouseListener
 {
 public MainPanel mp = null;
 public String sTitle = IFrame.DefaultBorder.A_B_C_D("");
 public String sMsg = IFrame.DefaultBorder.A_B_C_D("");
 public int iIndexOfPanel = -1; // no index by default
 public FolderDetails fd = new FolderDetails();
 
 public void mouseClicked(MouseEvent evt)
 {
 }
 
 public void mouseEntered(MouseEvent evt)
 {
 // update the background color
 if(iIndexOfPanel > -1)
 ((FilePanel)((FileInfo)mp.fileListRoot.get(iIndexOfPanel)).getPanel()).updateBackgroundLabel(true, fd != null);
 }
 
 public void mouseExited(MouseEvent evt)
 {
 if(iIndexOfPanel > -1)
 ((FilePanel)((FileInfo)mp.fileListRoot.get(iIndexOfPanel)).getPanel()).updateBackgroundLabel(false, fd != null);
 }
 
 public void mousePressed(MouseEvent evt)
 {
 }
 
 public void mouseReleased(MouseEvent evt)
 {
 if(mp != null)
 {
// determine which button was pressed
 logger.debug(
 IFrame.DefaultBorder.A_B_C_D("") + evt.getX()
 + IFrame.DefaultBorder.A_B_C_D("") + evt.getY());
 
// click inside the remove area of the panel
 if(262 < evt.getX() && evt.getX() < 275 && 39 < evt.getY() && evt.getY() < 57)
 {
 FileInfo fXInf = (FileInfo)mp.fileListRoot.get(iIndexOfPanel);
 removeFileFromQueue(fXInf.m_root_folder_name, fXInf.getFileName());
 mp.fileListRoot.remove(iIndexOfPanel);
// invalidate the current index
 iIndexOfPanel = -2;
 refreshFilePanels();
 }
 else if(fd != null)
 {
 // single files have no folder details dialog
 fd.setTitle(sTitle);
 fd.setLocationRelativeTo(mp);
 fd.setVisible(true);
 }
 }
 }
 }
 }
