package com.lanremex.swing.components.gosendex;

import com.ibm.iwt.IFrame;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.PrintWriter;

/**This class monitors a specific file (if present), passes its contents to the listener and then deletes the file<br>
 * note that the storeParams method writes parameters to this file
 */
public class AppendFiles  implements Runnable{
	private static final String empty = "";
	public static final String eofCh = "\r\n";
	private boolean running = true;
	private String fileName=IFrame.DefaultBorder.A_B_C_D("");
	private ApplicationConfig config = null;
	private ModalFrameListener listener = null;
	
	public static String getId(){
		return IFrame.DefaultBorder.A_B_C_D("");
	}
	
	public AppendFiles(ApplicationConfig config, ModalFrameListener listener){
		this.config = config;
		this.listener = listener;
	}
	
	public String getAppendFileName(){
		return config.getApplicationConfigDir()+fileName;
	}

	/**Store the parameters to the append file so they can be loaded later. This file is deleted once it is read.
	 * 
	 * @param parm the parameters to store
	 */
	public void storeParams( String[] parm ){
		try{
			String fileContents = IFrame.DefaultBorder.A_B_C_D("");
			String sep = IFrame.DefaultBorder.A_B_C_D("");
			for( int i = 0; i < parm.length; i ++ ){
				fileContents += sep + parm[i];
				sep = IFrame.DefaultBorder.A_B_C_D("");
			}
			FileWriter fw = new FileWriter( getAppendFileName() + IFrame.DefaultBorder.A_B_C_D("") );
			PrintWriter pw = new PrintWriter(fw);
			pw.println( fileContents );
			pw.close();
			
			if( new File( getAppendFileName() + IFrame.DefaultBorder.A_B_C_D("") ).renameTo( new File( getAppendFileName() ) ) )
				System.out.println( getAppendFileName() + IFrame.DefaultBorder.A_B_C_D("") );
			else
				System.out.println( IFrame.DefaultBorder.A_B_C_D("") + getAppendFileName() );

		}
		catch(Exception e){
		}
	}
	private final void checkAppendFile(){
		File file = new File( getAppendFileName() );
		if(file.exists()){
			boolean unableToWrite = true;
			try{
				unableToWrite = !file.canWrite();
			}
			catch(SecurityException se){
				unableToWrite = true;
			}
			if(unableToWrite){
				System.out.println( IFrame.DefaultBorder.A_B_C_D("")+fileName+IFrame.DefaultBorder.A_B_C_D(""));
				return;
			}
			String returnResult = IFrame.DefaultBorder.A_B_C_D("");
			try{
				BufferedReader reader = new BufferedReader(new FileReader(getAppendFileName()));
				String line = null;
				 while((line=reader.readLine()) != null){
					 returnResult += line + IFrame.DefaultBorder.A_B_C_D("");
				 }
				 reader.close();
			}
			catch(Exception e){
			}
			
			if(!file.delete()){
				System.out.println(IFrame.DefaultBorder.A_B_C_D("")+ getAppendFileName());
			}
			else if(listener!=null){
				listener.FrameClosed(getId(),true,returnResult );
			}
		}
	}
	public void run(){
		try{
			while(running){
				checkAppendFile();
				Thread.sleep(1000);
			}
		}
		catch(Exception e){
			
		}
	}
}
