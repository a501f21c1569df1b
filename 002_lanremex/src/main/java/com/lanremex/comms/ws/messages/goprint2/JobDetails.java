/*
 * Describes one submitted job as eight strings: job, customer and store ids, a file name and size,
 * two sent markers and job options. They are filled by the constructor or setters.
 */
package com.lanremex.comms.ws.messages.goprint2;

public class JobDetails {
	
	private String jobId;
	private String customerId;
	private String storeId;
	private String filename;
	/**
	 * The size is kept as text, so a value such as "2048" stays the string "2048", and the caller
	 * must parse it before doing arithmetic.
	 */
	private String filesize;
	/**
	 * Both sent markers are strings rather than booleans, and interpreting them is left to the
	 * caller.
	 */
	private String emailSent;
	private String ftpSent;
	private String jobOptions;
        
	public JobDetails() {
	}
		
	/**
	 * Arguments map by position to the fields in declaration order. All are strings, so a
	 * transposed pair such as emailSent and ftpSent compiles unnoticed.
	 */
	public JobDetails(String jobId, String customerId, 
                         String storeId, String filename, 
                         String filesize, String emailSent, 
                         String ftpSent, String jobOptions) {
		
		this.jobId = jobId;
        this.customerId = customerId;
		this.storeId = storeId;
        this.filename = filename;
        this.filesize = filesize;
		this.emailSent = emailSent;
		this.ftpSent = ftpSent;
		this.jobOptions = jobOptions;
    }
	

	public String getJobId() { 
        return this.jobId;
    }
	
	public String getCustomerId() { 
        return this.customerId;
    }

    public String getStoreId() { 
        return this.storeId;
    }
    
	public String getFilename() { 
	    return this.filename;
	}

	public String getFilesize() { 
	    return this.filesize;
	}

	public String getEmailSent() { 
	    return this.emailSent;
	}	

	public String getFtpSent() { 
	    return this.ftpSent;
	}

	public String getJobOptions() { 
	    return this.jobOptions;
	}
	
	
	public void setJobId(String jobId) { 
    	this.jobId = jobId;
    }

	public void setCustomerId(String customerId) { 
    	this.customerId = customerId;
    } 
    
	public void setStoreId(String storeId) { 
    	this.storeId = storeId;
	} 

	public void setFilename(String filename) { 
    	this.filename = filename;
	} 

	public void setFilesize(String filesize) { 
    	this.filesize = filesize;
	}

	public void setEmailSent(String emailSent) { 
    	this.emailSent = emailSent;
	}

	public void setFtpSent(String ftpSent) { 
    	this.ftpSent = ftpSent;
	}

	public void setJobOptions(String jobOptions) { 
    	this.jobOptions = jobOptions;
	}

}
