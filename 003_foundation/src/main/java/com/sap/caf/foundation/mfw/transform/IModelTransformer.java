package com.sap.caf.foundation.mfw.transform;

import com.sap.caf.foundation.common.IProgressMonitor;
import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.interaction.IQueryAgent;
import com.sap.caf.foundation.mfw.IModel;

/**
 * This is Model Transformation Interface that needs to be implemented in studio
 * extension (e.g. UI4CM)
 * 
 */
public interface IModelTransformer {
	/**
	 * getTargetMetamodel Method. This methods helps in retrieving the Target
	 * MetaModel
	 * 
	 * 
	 */
	public String getTargetMetamodel();

	/**
	 * CAF metamodel version, i.e. the lowest CAF version for which this implementation
	 * is valid. For the future version >= returned value this will be valid too.  
	 */
    public String getSourceCAFMetamodelVersion();
    
	/**
	 * This method implements the model transformation function. The
	 * transformation can be done one of two ways: 1. The transformed model is
	 * persisted in e.g. xmi format and a ResultModel with IFileStore edges gets
	 * returned 2. The transformed model is in memory and the new CAFMetaModel
	 * gets returned. In this case the IQueryAgent must not be null
	 * 
	 * @param cafModel
	 *            CAF model. This is a temporary model. All the objects should
	 *            be created using the factories of <code>IModel</code> using
	 *            <code>IQueryAgent.createInstance()</code> in an
	 *            ApplicationStackVS.
	 * @param transformedModel
	 *            The transformed model to be written in
	 * @param qry
	 *            query agent to use to pass on magic
	 * @param progressMonitor
	 *            progress monitor
	 */
	public Status transformModel(final IModel cafModel,
			final IModel transformedModel, IQueryAgent qry,
			IProgressMonitor progressMonitor);

}
