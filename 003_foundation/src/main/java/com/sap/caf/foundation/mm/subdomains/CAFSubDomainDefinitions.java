/*
 * Keeps one lazily created, shared, initially empty collection of subdomain descriptors;
 * getIntstance builds it on first call, and getSubDomains hands out that same list, so entries
 * callers add are seen everywhere.
 */
package com.sap.caf.foundation.mm.subdomains;

import com.sap.caf.foundation.mfw.meta.IMFWSubDomainDescriptor;

import java.util.ArrayList;
import java.util.Collection;

public class CAFSubDomainDefinitions {	
	private static CAFSubDomainDefinitions instance = null;
	private Collection<IMFWSubDomainDescriptor> subDomains;
	private CAFSubDomainDefinitions() {
		subDomains = new ArrayList<IMFWSubDomainDescriptor>();
	}
	
	public static final CAFSubDomainDefinitions getIntstance() {
		if(instance == null) {
			instance = new CAFSubDomainDefinitions();
		}
		return instance;
	}
	
	/**
	 * Returns the internal list itself, not a copy.
	 */
	public Collection<IMFWSubDomainDescriptor> getSubDomains() {
		return this.subDomains;
	}
}
