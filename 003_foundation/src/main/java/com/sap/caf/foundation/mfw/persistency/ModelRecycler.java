package com.sap.caf.foundation.mfw.persistency;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IMFWElement;
import com.sap.caf.foundation.mfw.ModelEvent;
import com.sap.caf.foundation.mfw.impl.AbstractElement;
import com.sap.caf.foundation.mfw.impl.AbstractModel;
import com.sap.caf.foundation.mfw.impl.IDataAccessObject;
import com.sap.caf.foundation.mls.eventing.EventManager;
import com.sap.caf.foundation.mls.eventing.impl.ModelEventChain;
import com.sap.caf.foundation.mls.logging.CAFLogger;
import com.sap.caf.foundation.mm.cafmm.IApplication;

import java.util.Collection;
import java.util.Iterator;

public class ModelRecycler {

	private static final CAFLogger logger = CAFLogger.createLogger(ModelRecycler.class);

	/**
	 * Disposes the model's element tree and then gives each prepared element its new data access
	 * object. The caller's disposal collection is changed by adding the application and its
	 * subtree. A failure is logged and returned as an error in the status.
	 */
	public static Status recycleModel(AbstractModel model, Collection<ModelElementRecyclePreparation> modelElementRecyclePreparations,
			Collection<IMFWElement> modelElementsForDisposal) {
		Status status = new Status();

		// lock the model while it is recycled
		model.setLocked(true);

		try {

			IApplication application = model.getApplication();
			if (application != null) {
				modelElementsForDisposal.addAll(application.getSubTreeElements());
				modelElementsForDisposal.add(application);
			}

			ModelEventChain eventChain = new ModelEventChain();
			Iterator iter = modelElementsForDisposal.iterator();
			// Dispose events are queued on one chain for all elements and sent together
			// afterwards, so listeners can observe the entire disposal set.
			while (iter.hasNext()) {
				// Every entry must be an AbstractElement; the cast fails otherwise.
				AbstractElement element = (AbstractElement) iter.next();
				// dispose event for the element
				ModelEvent event = new ModelEvent(ModelEvent.DISPOSED, element);
				EventManager.notifyListeners(event, eventChain);
			}
			EventManager.notifyChain(eventChain);

			// remove the subscriptions that are registered to disposed objects
			EventManager.removeSubscriptions(modelElementsForDisposal, modelElementsForDisposal);

			for (Iterator<IMFWElement> iter1 = modelElementsForDisposal.iterator(); iter1.hasNext();) {
				AbstractElement element = (AbstractElement) iter1.next();
				// The disposed check keeps an element that appears twice from being removed and
				// disposed a second time.
				if (!element.isDisposed()) {
					model.removeElementFromCache(element);
					model.unregisterDeletedElement(element);
					element.dispose();
				}
			}

			// DAOs are swapped only after disposal, so disposal never touches the new objects.
			for (Iterator<ModelElementRecyclePreparation> iter2 = modelElementRecyclePreparations.iterator(); iter2.hasNext();) {
				ModelElementRecyclePreparation elementRecyclePreparation = iter2.next();
				AbstractElement element = elementRecyclePreparation.getElement();
				IDataAccessObject accessObject = elementRecyclePreparation.getDAO();
				element.setDAO(accessObject);
			}

		} catch (Exception e) {
			logger.logError("Unloading of project failed. " + model.getEnclosingProjectDefinition().getName(), e);
			status.addErrorMessage("Unloading of project failed. " + model.getEnclosingProjectDefinition().getName(), e);
		} finally {
			model.setLocked(false);
		}

		return status;
	}

}
