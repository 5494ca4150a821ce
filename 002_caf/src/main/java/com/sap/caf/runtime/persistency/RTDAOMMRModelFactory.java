/*
 * Registers this runtime subclass as the shared DAO factory and turns repository objects into
 * framework elements in two stages. A repository instance is first wrapped in a data access object
 * whose class is looked up in DAOClasses by the instance's metamodel interface. That object is
 * then wrapped in an element class looked up in CMFClasses by the data access object's class. Both
 * stages replace the model argument with the one registered for the instance's deploy unit, so the
 * model passed in is used only when the deploy unit is null.
 */
package com.sap.caf.runtime.persistency;

import com.sap.caf.foundation.mfw.IMFWElement;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.AbstractElement;
import com.sap.caf.foundation.mfw.impl.AbstractModel;
import com.sap.caf.foundation.mfw.impl.IDataAccessObject;
import com.sap.caf.foundation.mfw.impl.mmr.gen.DAOMMRModelFactory;
import com.sap.ip.mmr.IMMRInstance;

import java.lang.reflect.Constructor;

public class RTDAOMMRModelFactory extends DAOMMRModelFactory {

	/**
	 * Written only by getInstance; callers receive whatever getInstanceWOCreation reports unless a
	 * new factory was just created.
	 */
	private static DAOMMRModelFactory intInstance;

	/**
	 * Returns the registered DAO factory, registering a runtime factory if the
	 * registered one is missing or of another type.
	 * 
	 * @return the DAO factory
	 */
	public static DAOMMRModelFactory getInstance() {

		DAOMMRModelFactory tmpInstance = getInstanceWOCreation(); 
		// A factory of any other type registered earlier is replaced, so the value returned here
		// is always an RTDAOMMRModelFactory.
		if (tmpInstance == null || !(tmpInstance instanceof RTDAOMMRModelFactory)) { 
			intInstance = new RTDAOMMRModelFactory();
			// Initialization runs before setInstance, so the registry never hands out this factory
			// uninitialized.
			intInstance.initialize();
			setInstance(intInstance); 
			tmpInstance = intInstance;
		}
		return tmpInstance; 
	}

	@Override
	public IMFWElement wrapDataInstance(IModel model, Object dataInstance) {
		// Objects that already are framework elements pass through unchanged; anything else is
		// treated as a repository instance and goes through both wrapping stages.
		if (dataInstance instanceof IMFWElement) {
			return (IMFWElement) dataInstance;
		} else {
			return wrapDAOInstance(model, wrapMMRInstance(model, dataInstance));
		}
	}

	protected IDataAccessObject wrapMMRInstance(IModel model, Object mmrInstance) {

		if (mmrInstance == null) {
			return null;
		}

		// now check if the owning workspace is registered
		String workspaceName = ((IMMRInstance) mmrInstance).get___DeployUnit();
		// When a deploy unit is present, the model becomes wrapDataModel's result for that name,
		// and a null result ends wrapping with null instead of an exception.
		if (workspaceName != null) {
			model = wrapDataModel(workspaceName, false);
		}

		if (model == null) {
			return null;
		}

		try {

			// getInterfaces returns only interfaces declared directly on the instance's class, not
			// those of its superclasses.
			Class mmrIf = findMMR_MMInterface(mmrInstance.getClass()
					.getInterfaces());

			if (mmrIf == null) {
				return null;
			}

			Class wrapperClass = (Class) DAOClasses.get(mmrIf);
			Object[] constructorArgs = new Object[2]; 
			constructorArgs[0] = model;
			constructorArgs[1] = mmrInstance;

			// The constructor is matched by exact parameter types (IModel, found interface); a
			// missing DAOClasses entry or missing public constructor raises an exception that is
			// logged and rethrown unchecked.
			Class[] parameterClass = new Class[2];
			parameterClass[0] = IModel.class;
			parameterClass[1] = mmrIf;

			Constructor constructor = wrapperClass
					.getConstructor(parameterClass);
			IDataAccessObject dao = (IDataAccessObject) constructor
					.newInstance(constructorArgs);
			return dao;
		} catch (Exception e) {
			logger.logError(e);
			throw new RuntimeException(e);
		}
	}

	public IMFWElement wrapDAOInstance(IModel model,
			IDataAccessObject daoInstance) {

		if (daoInstance == null) {
			return null;
		}

		// now check if the owning workspace is registered
		String workspaceName = ((IMMRInstance) daoInstance.getDataInstance())
				.get___DeployUnit();
		if (workspaceName != null) {
			model = wrapDataModel(workspaceName, false);
		}

		if (model == null) {
			return null;
		}

		try {
			// An element already cached for the same GUID is reused; the cast requires the model
			// to be an AbstractModel.
			IMFWElement element = ((AbstractModel) model)
					.getCachedElement(daoInstance.getGUID());
			if (element != null) {
				return element;
			}

			Class wrapperClass = (Class) CMFClasses.get(daoInstance.getClass());

			// Element classes are created through their no-argument constructor and bound to the
			// model and data access object afterwards by initialize.
			AbstractElement pimElement = (AbstractElement) wrapperClass
					.newInstance();
			pimElement.initialize(model, daoInstance);
			return pimElement;
		} catch (Exception e) {
			logger.logError(e);
			throw new RuntimeException(e);
		}
	}

	public void unregisterAllModels() {
		super.getModelsWorkspace().reset();
	}
}
