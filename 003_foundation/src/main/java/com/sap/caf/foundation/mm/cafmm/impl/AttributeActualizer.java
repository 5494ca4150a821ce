package com.sap.caf.foundation.mm.cafmm.impl;

import com.sap.caf.foundation.mfw.ModelEvent;
import com.sap.caf.foundation.mfw.impl.AbstractElement;
import com.sap.caf.foundation.mls.eventing.AbstractEventTriggeringListener;
import com.sap.caf.foundation.mls.eventing.Event;
import com.sap.caf.foundation.mls.eventing.EventManager;
import com.sap.caf.foundation.mls.logging.CAFLogger;
import com.sap.caf.foundation.mm.cafmm.IJavaAttributeAspect;
import com.sap.caf.foundation.mm.coremm.IAttribute;
import com.sap.caf.foundation.mm.coremm.meta.AttributeDescriptor;

/**
 * Updates the Java attribute aspect when the name of an attribute changes.
 *
 */
public class AttributeActualizer extends AbstractEventTriggeringListener {
	private static final CAFLogger logger = CAFLogger.createLogger(AttributeActualizer.class);

	private static AttributeActualizer instance = null;
	
	private AttributeActualizer() {
		// nop
	}
	
	/**
	 * Returns instance of the <code>AttributeActualizer</code>.
	 * 
	 * @return instance of the <code>AttributeActualizer</code>.
	 */
	public static AttributeActualizer getInstance() {
		// Lazy creation is unsynchronized, so concurrent first calls may create more than one
		// instance.
		if (instance == null) {
			instance = new AttributeActualizer();
		}
		return instance;
	}
	
	/* (non-Javadoc)
	 * @see com.sap.caf.foundation.mls.eventing.IEventListener#handleEvent(com.sap.caf.foundation.mls.eventing.Event)
	 */
	public void handleEvent(Event event) {
		final IAttribute attribute = (IAttribute) event.getTarget();

		// Events may arrive for attributes already disposed; these are ignored.
		if(attribute.isDisposed()) {
			return;
		}
		
		if (!attribute.getEnclosingModel().isModelActualizationEnabled()) {
			// we do not actualize if the model actualization is switched off
			return;
		}

		
		IJavaAttributeAspect javaAttributeAspect = attribute.getFirstJavaAttributeAspectFromAttributeAspects();
		if (javaAttributeAspect == null) {
			// The aspect is created on demand, so every renamed attribute ends up with one.
			javaAttributeAspect = attribute.addNewJavaAttributeAspectToAttributeAspects();
		}
		javaAttributeAspect.setName("JavaAttributeAspect");
		// The Java name is the attribute name with first letter lower-cased; "class" becomes
		// "clazz" because it is a Java keyword.
		String javaName = AbstractElement.capitalize(attribute.getName(), false);
		if("class".equals(javaName)) {
		   javaName = "clazz";	
		}
		javaAttributeAspect.setJavaName(javaName);
	}
	
	/* (non-Javadoc)
	 * @see com.sap.caf.foundation.mls.eventing.IEventListener#activate()
	 */
	public void activate() {
		// listen for changes of the attribute name
		EventManager.addListener(this, ModelEvent.createFilter(
					ModelEvent.ATTRIBUTE_UPDATED,
					IAttribute.class, AttributeDescriptor.NAME));
	}

}
