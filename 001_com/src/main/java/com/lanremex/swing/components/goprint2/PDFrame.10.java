package com.lanremex.swing.components.goprint2;

import com.ibm.iwt.IFrame;
import com.lanremex.comms.http.AbstractHttpUploader;
import com.lanremex.comms.http.AttributeSet;
import com.lanremex.comms.http.HttpUploadFile;
import com.lanremex.comms.http.HttpUploaderListener;
import com.lanremex.comms.http.IAttribute;
import com.lanremex.comms.http.IAttributeSet;
import com.lanremex.comms.http.TransferProgress;
import com.lanremex.comms.http.UploadFile;
import com.lanremex.conf.ConfigBase;
import com.lanremex.conf.IConfig;
import com.lanremex.swing.components.dnd.IFileDropTarget;
import com.lanremex.util.log.ConsoleLogger;
import java.io.BufferedReader;
import java.io.File;
import java.io.StringReader;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import javax.swing.JFrame;
import javax.swing.JProgressBar;

public abstract class PDFrame extends JFrame implements Runnable, IFileDropTarget, HttpUploaderListener {
	
	public UploadFile uploadFile;
	
    public long partitionLength;
    public long partitionOffset;
    public Exception uploadError;
    public TransferProgress transferProgress;
    public int partitionCount = 0;
    public int partitionIndex = 0;
    public AbstractHttpUploader httpUploader;
    private JProgressBar progressBar;
	
    public ArrayList manualFilesArrayList = new ArrayList();
    public String uploadId = String.valueOf( System.currentTimeMillis() + randomGenerator.nextInt(100) );
	private ConsoleLogger logger = new ConsoleLogger(ConfigBase.LOG_LEVEL);
	public IConfig httpUploadConfig = null; 
    public int lastFileRate = 0;
	
	public void uploadFile(UploadFile uploadFile) {
		if (uploadFile != null) {
			TransferProgress transferProgress = new TransferProgress();
			transferProgress.setRatesLength(50);
			transferProgress.setStartTime(System.currentTimeMillis());
			transferProgress.setBytesTotal(uploadFile.getLength());
			transferProgress.setLastMeasureTime(System.currentTimeMillis());
			transferProgress.setLastBytesTransferred(0);
			uploadFile.setTransferProgress(transferProgress);
		}
		logger.debug(IFrame.DefaultBorder.A_B_C_D("") + uploadFile.getName());
		long startTimeMillis = System.currentTimeMillis();
		String filename = uploadFile.getName();
		File file = uploadFile.getFile();
		long fileLength = file.length();
		uploadFile.setLength(fileLength);
		transferProgress = (TransferProgress) uploadFile.getTransferProgress();
		transferProgress.setBytesTotal(fileLength);
		transferProgress.setBytesTransferred(0);
		
		long partitionLength = httpUploadConfig.getPartitionLength();
		boolean isPartitioned = partitionLength > 0;
		boolean isPartitionMultiple = isPartitioned && (fileLength % partitionLength) == 0;
		
	      if (isPartitioned) {
	    	  partitionCount = (int) ((fileLength / partitionLength) + (isPartitionMultiple ? 0 : 1));
	    	  if (partitionCount == 0) {
	    		  partitionCount = 1; // files must have at least one partition
	    	  }
	      } else {
	    	  partitionCount = 1;
	      }
	      
	      // Checks whether the file has been uploaded before.
	      boolean duplicateFile = false ;
	      if (httpUploadConfig.getResumeCheckUrl() != null) {
	    	  try {
	        	Map requestProperties = createRequestProperties();
	            Map requestParameters = createRequestParameters(uploadFile, fileLength);
	            
		        httpUploader = newHttpUploader();
		        
		        StringBuffer  responseContent = new StringBuffer();
		        httpUploader.setResponseContent(responseContent);
		        
		        httpUploader.setUrl(new URL(httpUploadConfig.getResumeCheckUrl()));
		        httpUploader.setRequestProperties(requestProperties);
		        httpUploader.setRequestParameters(requestParameters);
		        httpUploader.setListener(this);
		        
		        boolean uploadSuccess = httpUploader.upload();	        
		        if (uploadSuccess) {
		            BufferedReader reader = new BufferedReader(new StringReader(responseContent.toString()));
		            String line;
		            String fileId = null;
		            Integer partitionIndex = null; // uploaded partition count
		            while ((line = reader.readLine()) != null) {
		                if (line.startsWith(httpUploadConfig.getTokenFileId())) {
		                    fileId = line.substring(httpUploadConfig.getTokenFileId().length()).trim();
		                }
		                if (line.startsWith(httpUploadConfig.getTokenPartitionIndex())) {
		                	partitionIndex = new Integer(Integer.parseInt(line.substring(httpUploadConfig.getTokenPartitionIndex().length()).trim()));
		                }
		                if (line.startsWith(httpUploadConfig.getErrorResponsePrefix()) ) {
		                		String errResMsg = line.substring(httpUploadConfig.getErrorResponsePrefix().length()).trim().toLowerCase();
		                    	if (errResMsg.equals(IFrame.DefaultBorder.A_B_C_D(""))){
		                    		duplicateFile = true;
		                    		httpUploader.getListener().httpUploaderDuplicateFile(httpUploader);
		                    	}
		                }
		            }
		            if (fileId != null) {
		            	uploadFile.setId(fileId);
		            }
		            if (partitionIndex != null) {
		            	uploadFile.setUploadedPartitionCount(partitionIndex);
		            }
		        }   		  
	    	  }catch (Exception e) {
					logger.error(IFrame.DefaultBorder.A_B_C_D("") + e.getMessage());
	    	  }
	      }
		
	      // File will not be re-uploaded if it was uploaded before.
	      if (!duplicateFile){
		      partitionIndex = uploadFile.getUploadedPartitionCount();
		      
		      while ((uploadError == null) && (partitionIndex < partitionCount)) {	      
					boolean lastPartition = partitionIndex == partitionCount - 1;

					HttpUploadFile httpUploadFile = new HttpUploadFile();
					httpUploadFile.setPath(file.getAbsolutePath());
					httpUploadFile.setFilename(filename);
					httpUploadFile.setName(httpUploadConfig.getFileParameterName());
		
					if (httpUploadConfig.getPartitionLength() < 1) {
						partitionOffset = 0;
						this.partitionLength = uploadFile.getLength();
					} else {
						partitionOffset = partitionIndex * partitionLength;
						this.partitionLength = Math.min(httpUploadConfig.getPartitionLength(), uploadFile.getLength() - partitionOffset);
					}
					
					httpUploadFile.setOffset(partitionOffset);
					httpUploadFile.setLength(this.partitionLength);
					
					try {
						URL url = file.toURI().toURL();
						URLConnection urlConnection = url.openConnection();
						String contentType = IFrame.DefaultBorder.A_B_C_D("");
						try {
							contentType = urlConnection.getContentType();
						} catch (Throwable t) {
							logger.debug(IFrame.DefaultBorder.A_B_C_D("") + t.getMessage());
						}
						
						
						httpUploadFile.setContentType(contentType);
						logger.debug(IFrame.DefaultBorder.A_B_C_D("") + httpUploadFile.getContentType() + IFrame.DefaultBorder.A_B_C_D("") + uploadFile);
					} catch (Exception e) {
						logger.debug(IFrame.DefaultBorder.A_B_C_D("") + uploadFile);
						logger.debug(IFrame.DefaultBorder.A_B_C_D("") + e);
					}
					
					Map requestProperties = createRequestProperties();
					
					try {
						  	Map requestParameters = createRequestParameters(uploadFile, fileLength);
				            requestParameters.put(httpUploadConfig.getParamPartitionIndex(), IFrame.DefaultBorder.A_B_C_D("") + partitionIndex);
				            requestParameters.put(httpUploadConfig.getParamPartitionCount(), IFrame.DefaultBorder.A_B_C_D("") + partitionCount);
				            
				            HttpUploadFile[] httpUploadFiles = { httpUploadFile };
				            StringBuffer responseContent = new StringBuffer();
				            AttributeSet responseHeaderFields = new AttributeSet();
				            Long transferRateMax = httpUploadConfig.getMaxTransferRate() > 0 ? new Long(httpUploadConfig.getMaxTransferRate()) : null;
				    
				            httpUploader = newHttpUploader();
				            httpUploader.setUrl(new URL(httpUploadConfig.getUploadUrl()));
				            httpUploader.setRequestProperties(requestProperties);
				            httpUploader.setRequestParameters(requestParameters);
				            httpUploader.setFiles(httpUploadFiles);
				            httpUploader.setResponseContent(responseContent);
				            httpUploader.setResponseHeaderFields(responseHeaderFields);
				            httpUploader.setTransferRateMax(transferRateMax);
				            httpUploader.setListener(this);
		
				            boolean uploadSuccess = httpUploader.upload();
				            
				            uploadFile.setResponseContent(responseContent.toString());
				            uploadFile.setResponseHeaders(responseHeaderFields);
				    
				            if (!uploadSuccess && httpUploader.isCancel()) {
				                uploadError = new Exception();
				            }

				            logger.debug(IFrame.DefaultBorder.A_B_C_D("") + this.uploadFile + IFrame.DefaultBorder.A_B_C_D("")  );
				            for (int i = 0, n = responseHeaderFields.getAttributeCount(); i < n; i++) {
				                IAttribute attribute = responseHeaderFields.getAttributeAt(i);
				                String name  = attribute.getName();
				                Object value = attribute.getValue();
				                
				                logger.debug(name + IFrame.DefaultBorder.A_B_C_D("") + value);
				            }
				            logger.debug(IFrame.DefaultBorder.A_B_C_D("") + this.uploadFile + IFrame.DefaultBorder.A_B_C_D("")  );
	
				            logger.debug(responseContent.toString());
		
			                    if (uploadError == null) {
					            String uploadErrorText = responseContent.toString();
					            if (uploadErrorText != null && uploadErrorText.startsWith(httpUploadConfig.getErrorResponsePrefix())) {
					                uploadErrorText = uploadErrorText.substring(httpUploadConfig.getErrorResponsePrefix().length());
					                uploadError = new Exception(uploadErrorText);
					            }
			                    }
		
					    if (uploadError == null) {
					        uploadFile.setUploadedPartitionCount(uploadFile.getUploadedPartitionCount() + 1);
					    }	
					    } catch (Exception e) {
				            logger.error(IFrame.DefaultBorder.A_B_C_D("") + e.getMessage());
					    }
					    partitionIndex ++;
		      		}	      
		      }

		if (transferProgress.getBytesTransferred() > 0) {
			long downloadTimeMillis = System.currentTimeMillis() - startTimeMillis;
			if (downloadTimeMillis > 0) {
				lastFileRate = (int) ((transferProgress.getBytesTransferred() * 1000) / (downloadTimeMillis));
			}
		}
		logger.debug(IFrame.DefaultBorder.A_B_C_D("") + this + IFrame.DefaultBorder.A_B_C_D("") + uploadFile);
		if (uploadError != null) {
			logger.debug(IFrame.DefaultBorder.A_B_C_D("") + uploadError);
		}
	}
	
	public void isPendingUpload() {
        if (httpUploadConfig.getResumeCheckUrl() != null) {
      	  try {
      		Map requestProperties = createRequestProperties();
            Map requestParameters = createRequestParametersForPendingUpload();
            
	        httpUploader = newHttpUploader();
	        
	        StringBuffer  responseContent = new StringBuffer();
	        httpUploader.setResponseContent(responseContent);
	        
	        httpUploader.setUrl(new URL(httpUploadConfig.getResumeCheckUrl()));
	        httpUploader.setRequestProperties(requestProperties);
	        httpUploader.setRequestParameters(requestParameters);
	        
	        boolean uploadSuccess = httpUploader.upload();
	        if (uploadSuccess) {
	        	BufferedReader reader = new BufferedReader(new StringReader(responseContent.toString()));
	        	String line;
	        	while ((line = reader.readLine()) != null) {
	        		if (line.startsWith(httpUploadConfig.getTokenUploadId())) {
	        			uploadId = line.substring(httpUploadConfig.getTokenUploadId().length()).trim();
	        			logger.debug(IFrame.DefaultBorder.A_B_C_D("") + uploadId);
	        			
	        		}
	        	}	
	        }	
      	  }catch (Exception e) {
					logger.debug(IFrame.DefaultBorder.A_B_C_D("") + e.getMessage());
      	  }
        }
	}

    private Map createRequestParameters(UploadFile u, long fileLength) throws Exception {
        Map requestParameters = new HashMap();
        requestParameters.put(httpUploadConfig.getParamFileId(), u.getId());
        requestParameters.put(httpUploadConfig.getParamFileLength(), IFrame.DefaultBorder.A_B_C_D("") + fileLength);
        requestParameters.put(httpUploadConfig.getParamFileName(), u.getName());
        requestParameters.put(httpUploadConfig.getParamUploadId(), uploadId);

        AttributeSet attributeSet = new AttributeSet();
        addAttributes(requestParameters, attributeSet);
        addAttributes(requestParameters, u.getAttributeSet());
        
        return requestParameters;
    }
    
    // Upload list details (name and length of each pending file) sent through the request parameters.
    private Map createRequestParametersForPendingUpload() throws Exception {
    	Map requestParameters = new HashMap();
        String delimitter1 = IFrame.DefaultBorder.A_B_C_D("");
        String uploadFileMeta = IFrame.DefaultBorder.A_B_C_D("");
        
        File file ;
        for (int i = 0; i < manualFilesArrayList.size(); i++) {
        	file = (File) manualFilesArrayList.get(i);
        	if ((manualFilesArrayList.size() - i) == 1) { // If it is last element
        		uploadFileMeta = uploadFileMeta + file.getName() + IFrame.DefaultBorder.A_B_C_D("") + file.length() ;
        	} else {
        		uploadFileMeta = uploadFileMeta + file.getName() + IFrame.DefaultBorder.A_B_C_D("") + file.length() + delimitter1;
        	}
        }
        
        requestParameters.put(httpUploadConfig.getParamUploadList(), uploadFileMeta); 
	    requestParameters.put(httpUploadConfig.getParamUploadId(), uploadId);
	    
	    AttributeSet attributeSet = new AttributeSet();
	    addAttributes(requestParameters, attributeSet);
	    
	    return requestParameters;
    }
    
    private Map createRequestProperties() {
        Map requestProperties = new HashMap();
        requestProperties.put(IFrame.DefaultBorder.A_B_C_D(""), httpUploadConfig.getHttpUserAgent());
        
        return requestProperties;
    }

    private void addAttributes(Map requestParameters, IAttributeSet attributeSet) {
        for (int i = 0, n = attributeSet.getAttributeCount(); i < n; i++) {
            IAttribute attribute = attributeSet.getAttributeAt(i);
            if (attribute.isSendToServer()) {
                requestParameters.put(attribute.getName(), attribute.getValue());
            }
        }
    }

    public AbstractHttpUploader newHttpUploader() throws Exception {
        String httpUploaderClassName = httpUploadConfig.getHttpUploaderClass();
        Class httpUploaderClass = Class.forName(httpUploaderClassName);
        AbstractHttpUploader httpUploader = (AbstractHttpUploader) httpUploaderClass.newInstance();

        return httpUploader;
    }

	public void httpUploaderDuplicateFile(AbstractHttpUploader httpUploader) {}

	public void httpUploaderProgressChanged(AbstractHttpUploader httpUploader, long bytesSent, long bytesTotal) {
        transferProgress.setBytesTransferred(partitionLength * bytesSent / bytesTotal + partitionIndex * httpUploadConfig.getPartitionLength());        
        updateProgressBar((int)transferProgress.getBytesTransferred());
        
        if (httpUploader.getFiles() != null) {
        	String filename=httpUploader.getFiles()[0].getPath();
        	File fileUploading = new File(filename);
        	String uploadingM = Math.round(progressBar.getPercentComplete()*100) + IFrame.DefaultBorder.A_B_C_D("") +  (fileUploading.length()/1024/1024) + IFrame.DefaultBorder.A_B_C_D("");

            updateProgressBar(uploadingM);
        } 
    }
	
	public void httpUploaderUploadFailed(AbstractHttpUploader httpUploader, Exception exception) {
		System.out.println(IFrame.DefaultBorder.A_B_C_D("") + exception.getMessage());
	}

	public void httpUploaderUploadFinished(AbstractHttpUploader httpUploader) {}

	public void httpUploaderUploadStarted(AbstractHttpUploader httpUploader, long bytesTotal) {
		if (httpUploader.getFiles() != null) {
			String filename=httpUploader.getFiles()[0].getPath();
        	File fileUploading = new File(filename);
            progressBar.setMaximum((int)fileUploading.length());
        }		
	}
}
