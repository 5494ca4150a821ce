package com.sap.caf.foundation.mm.cafmm.impl;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.ModelEvent;
import com.sap.caf.foundation.mls.eventing.Event;
import com.sap.caf.foundation.mls.eventing.EventManager;
import com.sap.caf.foundation.mls.eventing.IEventTriggeringListener;
import com.sap.caf.foundation.mls.eventing.IModelEventChain;
import com.sap.caf.foundation.mm.cafmm.IPlatformSpecifics;
import com.sap.caf.foundation.mm.cafmm.impl.gen.AbstractPlatformSpecificsDefaultLogic;
import com.sap.caf.foundation.mm.coremm.IConfiguration;
import com.sap.caf.foundation.mm.coremm.IEntry;
import com.sap.caf.foundation.mm.coremm.meta.QualifiedNameDescriptor;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;

/**
 * Holds key/value settings in the configuration named "PlatformSpecifics".
 */

public class PlatformSpecifics extends AbstractPlatformSpecificsDefaultLogic implements
	Serializable, IPlatformSpecifics {

    private static final long serialVersionUID = 1L;

    /**
     * Transient, so a deserialized instance has no listener until customization runs again;
     * preDestruct tolerates null for that reason.
     */
    private transient NamespaceChangeListener namespaceListener;

    /**
     * Name of the single configuration that getValue and setValue read and write; both must use
     * the same name.
     */
    private static final String CONFIGURATION_NAME = "PlatformSpecifics";

    public static IPlatformSpecifics createPlatformSpecifics(final IModel model,
	    final IPlatformSpecificsDAO dao) {
	final IPlatformSpecifics instance = new PlatformSpecifics(model, dao);
	return instance;
    }

    public static IPlatformSpecifics createPlatformSpecifics(final IModel model,
	    final IPlatformSpecificsDAO dao, final IModelEventChain eventChain) {
	final IPlatformSpecifics instance = new PlatformSpecifics(model, dao, eventChain);
	return instance;
    }

    /**
     * Full constructor with model event chain
     * 
     * @param model
     *            the model instance
     * @param dao
     *            the dao
     * @param eventChain
     *            model event chain propagated by enclosing object.
     */
    public PlatformSpecifics(final IModel model, final IPlatformSpecificsDAO dao,
	    final IModelEventChain eventChain) {
	super(model, dao, eventChain);
    }

    /**
     * Minimal constructor
     * 
     * @param model
     *            the model instance
     * @param dao
     *            the dao
     */
    public PlatformSpecifics(final IModel model, final IPlatformSpecificsDAO dao) {
	super(model, dao);
    }

    /**
     * Default constructor for default data container creation
     */
    public PlatformSpecifics() {
	super();
    }

    @Override
    public Status actualize() {
	final Status status = new Status();
	return status;
    }

    /**
     * Validate the PlatformSpecifics instance.
     */
    @Override
    protected Status validatePlatformSpecificsInstance() {
	final Status status = new Status();
	return status;
    }

    /**
     * Do customization other than validation of the data instance of PlatformSpecifics.
     */
    @Override
    protected void customizePlatformSpecificsInstance() {
	// The listener holds this instance, so it must be unsubscribed in preDestruct or the event
	// manager keeps both reachable.
	namespaceListener = new NamespaceChangeListener(this);
	namespaceListener.subscribe();
    }

    /**
     * Do post construction of the data instance of PlatformSpecifics.
     */
    @Override
    protected void postConstructPlatformSpecificsInstance() {
    }

    /**
     * Do PreDestruction of the data instance of PlatformSpecifics.
     */
    @Override
    protected void preDestructPlatformSpecificsInstance() {
	// Guards against preDestruct running twice or before customization; nulling the field makes a
	// second call a no-op.
	if (namespaceListener != null) {
	    namespaceListener.unsubscribe();
	    namespaceListener = null;
	}

    }

    /**
     * Do preDelete of the data instance of PlatformSpecifics
     * 
     * @return true if OK.
     */
    @Override
    protected boolean preDeletePlatformSpecificsInstance() {
	return true;
    }

    /**
     * Returns the value of the first entry whose key equals the given key, or null when the
     * configuration, the entry or the entry's value is missing.
     */
    public String getValue(final String key) {
	String retval = null;

	final IConfiguration configuration =
		getConfigurationFromConfigurationsByName(PlatformSpecifics.CONFIGURATION_NAME);
	if (configuration != null) {
	    final Collection entries = configuration.getEntries();
	    if (entries != null && !entries.isEmpty()) {
		final Iterator ei = entries.iterator();
		while (ei.hasNext()) {
		    final IEntry entry = (IEntry) ei.next();
		    // A null key never matches here; an entry with a null key would throw.
		    if (entry.getKey().equals(key)) {
			retval = entry.getValue();
			break;
		    }
		}
	    }
	}

	return retval;
    }

    /**
     * Creates the configuration and the entry on first use, so later getValue calls find them; an
     * existing key keeps its entry and only its value changes.
     */
    public void setValue(final String key, final String value) {

	IConfiguration configuration =
		getConfigurationFromConfigurationsByName(PlatformSpecifics.CONFIGURATION_NAME);
	if (configuration == null) {
	    // The name is set right after creation so the next lookup by name finds this configuration
	    // instead of adding a second one.
	    configuration = addNewConfigurationToConfigurations();
	    configuration.setName(PlatformSpecifics.CONFIGURATION_NAME);
	}

	IEntry entry = null;
	final Collection entries = configuration.getEntries();
	Iterator i = entries.iterator();
	while (i.hasNext()) {
	    final IEntry anEntry = (IEntry) i.next();
	    // Stops at the first match, so with duplicate keys only the first entry is updated, the
	    // same one getValue reads.
	    if (anEntry.getKey().equals(key)) {
		entry = anEntry;
		break;
	    }
	}

	if (entry == null) {
	    entry = configuration.addNewEntryToEntries();
	    entry.setKey(key);
	}
	// A null value is stored as given; getValue then returns null just as for a missing key.
	entry.setValue(value);
    }

    /**
     * EventListener which is notified if the namespace of the platform specifics is modified.
     * 
     */
    private static final class NamespaceChangeListener implements IEventTriggeringListener {

	private IPlatformSpecifics platformSpecifics;

	public NamespaceChangeListener(final IPlatformSpecifics platformSpecifics) {
	    this.platformSpecifics = platformSpecifics;
	}

	/**
	 * Throws rather than silently ignoring, so a notification reaching a listener after
	 * unsubscribe is reported.
	 */
	public void handleEvent(final Event e) {
	    // check for valid reference: This listener gets unregistered in pre-destruction
	    if (platformSpecifics == null) {
		throw new IllegalStateException(
			"Unsubscribed namespace change listener is being notified: " + this.toString());
	    }

	    // A namespace change re-actualizes the enclosing service if model actualization is enabled
	    if (platformSpecifics.getEnclosingModel().isModelActualizationEnabled()
		    && platformSpecifics.getEnclosingService() != null) {
		// Actualization is skipped when it is disabled on the model or no enclosing service
		// exists.
		platformSpecifics.getEnclosingService().actualize();
	    }
	}

	/**
	 * Registers this listener for namespace updates of the platform specifics.
	 * 
	 */
	public void subscribe() {
	    // Filters on the namespace descriptor of this instance only, so changes to other objects
	    // or other attributes do not trigger the listener.
	    EventManager.addListener(ModelEvent.createFilter(513,
		    platformSpecifics, QualifiedNameDescriptor.NAMESPACE), this);
	}

	/**
	 * Unregisters a listener for events.
	 * 
	 */
	public void unsubscribe() {
	    EventManager.removeListener(this);
	    // Clearing the reference releases the owning instance and makes any late notification
	    // throw in handleEvent.
	    platformSpecifics = null;
	}

    }

}
