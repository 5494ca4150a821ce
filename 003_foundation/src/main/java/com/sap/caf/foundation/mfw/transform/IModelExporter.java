package com.sap.caf.foundation.mfw.transform;

import com.sap.caf.foundation.common.IProgressMonitor;
import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.interaction.IQueryAgent;
import com.sap.caf.foundation.mfw.IModel;

/**
 * This interface shall be implemented by 3rd party solutions that want to export
 * design definition supported by CAF SCD to a custom meta-model.
 * This is just for internal usage for the tooling built on top of CAF (e.g. Studio SCD, prototyping)
 * 
 */
public interface IModelExporter
{
	/**
	 * This method returns the identifier of the meta model
	 * supported by the importer to which CAF models are exported.
	 * The returned string is expected to be set into the 'Model' attribute of the 
	 * <TargetPackage> node of ecore file under carma.javamm.valuespace transformation 
	 */
	public String getExportMetamodel();
	
	/**
	 * CAF metamodel version, i.e. the lowest CAF version for which this implementation
	 * is valid. For the future version >= returned value this will be valid too.  
	 */
    public String getSourceCAFMetamodelVersion();
    
	/**
	 * This method implements the model export function 
	 * @param cafModel object being export
	 * @param dest exported object
	 * @param qry query agent
	 * @param progressMonitor progress monitor,
	 */
	public Status exportModel(final IModel cafModel, final Object dest, IQueryAgent qry, IProgressMonitor progressMonitor);
}
