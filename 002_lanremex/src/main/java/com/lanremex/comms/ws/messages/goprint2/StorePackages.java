/*
 * Links a store id to package and module ids, all held as strings and set through the constructor
 * or setters.
 */
package com.lanremex.comms.ws.messages.goprint2;

public class StorePackages {

	private String storeId;
	private String packagesId;
	private String modulesId;
	
	public StorePackages() {
	}
	
	public StorePackages(String storeId, String packagesId, String modulesId) {
        this.storeId = storeId;
        this.packagesId = packagesId;
        this.modulesId = modulesId;
	}
	
	public String getStoreId() { 
        return this.storeId;
    }
	
	public String getPackagesId() { 
        return this.packagesId;
    }
	
	public String getModulesId() { 
	    return this.modulesId;
	}
	
    public void setStoreId(String storeId) { 
    	this.storeId = storeId;
    }

	/**
	 * The setter is spelled setPackageId, while the field and getter use packagesId. Callers and
	 * any name-based property matching must use this exact spelling.
	 */
	public void setPackageId(String packagesId) { 
    	this.packagesId = packagesId;
    } 
    
   public void setModulesId(String modulesId) { 
    	this.modulesId = modulesId;
	} 


}
