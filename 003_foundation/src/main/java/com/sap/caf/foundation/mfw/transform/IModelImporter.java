package com.sap.caf.foundation.mfw.transform;

import com.sap.caf.foundation.common.IProgressMonitor;
import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.interaction.IQueryAgent;
import com.sap.caf.foundation.mfw.IModel;

/**
 * This interface shall be implemented by 3rd party solutions that want to import
 * design definition supported by CAF SCD. 
 * The main scenario is to import models created by existing products into CAF SCD scenario.
 * This is just for internal usage for the tooling built on top of CAF (e.g. Studio SCD, prototyping)
 * 
 */
public interface IModelImporter
{
	/**
	 * This method returns the custom meta-model supported by the importer.
	 * The returned string is expected to be set into the 'Model' attribute of the 
	 * <SourcePackage> node of ecore file under carma.javamm.valuespace transformation 
	 */
	public String getImportMetamodel();

	/**
	 * This method imports models of the custom meta-model supported by this importer
	 * and transforms them into a CAF in memory model. 
	 * @param importedObject object being imported
	 * @param cafModel in memory CAF model. This is a temporary model. All the objects 
	 * should be created using the factories of <code>IModel</code> using 
	 * <code>IQueryAgent.createInstance()</code> in an ApplicationStackVS. 
	 * @param qry query agent to use to pass on magic
	 * @param progressMonitor progress monitor,
	 */
	public Status importModel(final Object importedObject, final IModel cafModel, IQueryAgent qry, IProgressMonitor progressMonitor); 
	
	/**
	 * CAF metamodel version, i.e. the lowest CAF version for which this implementation
	 * is valid. For the future version >= returned value this will be valid too.  
	 */
    public String getTargetCAFMetamodelVersion();
}
