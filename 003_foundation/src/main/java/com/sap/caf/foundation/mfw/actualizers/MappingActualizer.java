/*
 * Keeps the message mappings of CAF operations in step with their signatures for one application.
 * After subscribeForEvents, handleEvent gathers the related events from the event chain and
 * handles only those from the application's model. For each type reference or operation message
 * change it regenerates the internal and external message mappings of every CAF operation that
 * uses the affected message as input or output. A minOccurs change also deletes constant mapping
 * rules that the host operation's mapping_conf configuration marks with a "false" entry for that
 * type reference. The listener unsubscribes itself the first time it runs after the application is
 * disposed.
 */
package com.sap.caf.foundation.mfw.actualizers;

import com.sap.caf.foundation.mfw.IMFWElement;
import com.sap.caf.foundation.mfw.ModelEvent;
import com.sap.caf.foundation.mfw.meta.IMFWPropertyDescriptor;
import com.sap.caf.foundation.mls.eventing.AbstractEventTriggeringListener;
import com.sap.caf.foundation.mls.eventing.Event;
import com.sap.caf.foundation.mls.eventing.EventManager;
import com.sap.caf.foundation.mls.eventing.IEventChain;
import com.sap.caf.foundation.mm.cafmm.IApplication;
import com.sap.caf.foundation.mm.cafmm.ICAFOperation;
import com.sap.caf.foundation.mm.cafmm.IConstantMappingRule;
import com.sap.caf.foundation.mm.cafmm.IMappingRule;
import com.sap.caf.foundation.mm.cafmm.IMessageMapping;
import com.sap.caf.foundation.mm.cafmm.IOperationMapping;
import com.sap.caf.foundation.mm.cafmm.ITypeReferencePath;
import com.sap.caf.foundation.mm.cafmm.impl.ApplicationServiceInterface;
import com.sap.caf.foundation.mm.cafmm.meta.CAFOperationDescriptor;
import com.sap.caf.foundation.mm.coremm.IConfiguration;
import com.sap.caf.foundation.mm.coremm.IEntry;
import com.sap.caf.foundation.mm.coremm.IInterface;
import com.sap.caf.foundation.mm.coremm.IMessage;
import com.sap.caf.foundation.mm.coremm.IOperation;
import com.sap.caf.foundation.mm.coremm.IOperationMessage;
import com.sap.caf.foundation.mm.coremm.ITypeReference;
import com.sap.caf.foundation.mm.coremm.meta.OperationMessageDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.TypeReferenceDescriptor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Mapping actualizer for CAF-Models.
 * 
 */
public class MappingActualizer extends AbstractEventTriggeringListener {

	/**
	 * The application whose model this listener watches; events from other models are skipped, and
	 * disposal of the application ends the subscription.
	 */
	private IApplication application;

	/**
	 * Constructor
	 * 
	 * @param application
	 */
	public MappingActualizer(IApplication application) {
		this.application = application;
	}

	public void handleEvent(Event event) {

		// Checked before anything else, so a listener left registered for a disposed application
		// removes itself on the next event instead of processing it.
		if (application.isDisposed()) {
			unsubscribeListener();
			return;
		}
		if (!application.getEnclosingModel().isModelActualizationEnabled()) {
			return;
		}

		// With an event chain, every event in the chain meant for this listener is handled in one
		// pass, so a batch of changes is processed together; without one, only the current event
		// is handled.
		IEventChain eventChain = event.getEventChain();
		Collection<Event> events = null;
		if (eventChain != null) {
			events = eventChain.getAllEventsForListener(this);
		} else {
			// this case should not happen in reality
			events = new ArrayList<Event>();
			events.add(event);
		}

		Iterator<Event> iter = events.iterator();
		while (iter.hasNext()) {

			// The cast assumes every event delivered to this listener is a ModelEvent.
			ModelEvent modelEvent = (ModelEvent) iter.next();

			// Ignore Events from other Models
			if (!modelEvent.getContextModel().equals(application.getEnclosingModel())) {
				continue;
			}

			IMFWElement target = (IMFWElement) modelEvent.getTarget();

			if (target != null) {
				// A minOccurs change regenerates the mappings like any other type reference change
				// and then also deletes constant rules; the continue stops the general branch
				// below from regenerating them a second time.
				IMFWPropertyDescriptor propertyDescriptor = modelEvent.getTargetPropertyDescriptor();
				// A minOccurs change is handled and then processing continues with the
				// remaining events in the chain.
				if (propertyDescriptor != null && propertyDescriptor.equals(TypeReferenceDescriptor.MIN_OCCURS)) {
					// Remove unchanged constant mappings when minOccurs
					// changes
					if (target instanceof ITypeReference) {
						ITypeReference typeReference = (ITypeReference) target;
						actualizeMappings(typeReference.getEnclosingOperationMessage());
						deleteUnchangedConstantMappingRules(typeReference);
					}
					continue;
				}
				// Other type reference events, such as maxOccurs changes, regenerate the mappings
				// of the message that encloses the reference; targets of any other type are
				// ignored.
				if (target instanceof ITypeReference) {
					ITypeReference typeReference = (ITypeReference) target;
					actualizeMappings(typeReference.getEnclosingOperationMessage());
				} else if (target instanceof IOperationMessage) {
					IOperationMessage operationMessage = (IOperationMessage) target;
					actualizeMappings(operationMessage);
				}

			}
		}

	}

	/**
	 * Actualizes the mappings for the given {@link IOperationMessage}.
	 * 
	 * @param operationMessage
	 */
	public void actualizeMappings(IOperationMessage operationMessage) {

		// A null message leaves all mappings untouched.
		if (operationMessage == null) {
			return;
		}
		// The same message can be the input of one operation and the output of another, so both
		// enclosing operations are checked; only CAF operations have mappings to update.
		IOperation operation = operationMessage.getEnclosingOperationForIn();
		if (operation != null && operation instanceof ICAFOperation) {
			ICAFOperation cafOperation = (ICAFOperation) operation;
			updateOperationMappings(cafOperation);
		}

		operation = operationMessage.getEnclosingOperationForOut();
		if (operation != null && operation instanceof ICAFOperation) {
			ICAFOperation cafOperation = (ICAFOperation) operation;
			updateOperationMappings(cafOperation);
		}

	}

	/**
	 * Updates the operation mappings for the specified parameter
	 * {@link ICAFOperation}
	 * 
	 * @param cafOperation
	 */
	public void updateOperationMappings(ICAFOperation cafOperation) {

		// The internal mapping, when present, is regenerated first, then every external mapping
		// returned by queryExternalMappings; a null collection means no external mapping is
		// touched.
		IOperationMapping operationMapping = cafOperation.getInternalMapping();
		if (operationMapping != null)
			operationMapping.createMessageMappings();

		Collection operationMappings = cafOperation.queryExternalMappings();
		if (operationMappings != null) {

			Iterator iter = operationMappings.iterator();
			IOperationMapping operationMapping2;
			while (iter.hasNext()) {
				operationMapping2 = (IOperationMapping) iter.next();
				operationMapping2.createMessageMappings();
			}

		}
	}

	/**
	 * Removes the unchanged {@link IConstantMappingRule}s from those
	 * message-mappings that include the specified {@link ITypeReference}
	 * 
	 * @param typeRef
	 */
	public void deleteUnchangedConstantMappingRules(ITypeReference typeRef) {

		Collection<ITypeReferencePath> paths = typeRef.queryTypeReferencePaths();
		// Only paths whose target attribute path is mapped by a constant rule are considered;
		// other rule kinds and unmapped paths are left alone.
		for (ITypeReferencePath path : paths) {

			IMappingRule mapping = path.getTargetAttributePathMappingRule();
			if (mapping instanceof IConstantMappingRule) {

				IConstantMappingRule constantMapping = (IConstantMappingRule) mapping;

				/* Check whether mapping rule is unchanged */
				IMessageMapping msgMapping = constantMapping.getEnclosingMessageMapping();
				// The rule is deleted only when the host operation of the internal mapping has a
				// mapping_conf configuration whose entry, keyed by the type reference GUID string,
				// has the value "false". The input side is checked first, then the output side.
				IOperationMapping opMapping = msgMapping.getEnclosingOperationMappingForIn();
				if (opMapping != null) {
					ICAFOperation cafOperation = opMapping.getInternalMappingHostOperation();
					if (cafOperation == null) { // Internal-Mapping can be null
						// When the input-side host operation is null, this continue also skips the
						// output-side check and moves on to the next path.
						continue;
					}
					IConfiguration config = cafOperation.getConfigurationFromConfigurationsByName(
							"mapping_conf");
					if (config != null) {
						IEntry entry = config.getEntryByKey(typeRef.getGUID().toString());
						if (entry != null && entry.getValue().equals(Boolean.FALSE.toString())) {
							constantMapping.delete();
						}
					}
				}

				opMapping = msgMapping.getEnclosingOperationMappingForOut();
				if (opMapping != null) {
					ICAFOperation cafOperation = opMapping.getInternalMappingHostOperation();
					if (cafOperation == null) { // Internal-Mapping can be null
						continue;
					}
					IConfiguration config = cafOperation.getConfigurationFromConfigurationsByName(
							"mapping_conf");
					if (config != null) {
						IEntry entry = config.getEntryByKey(typeRef.getGUID().toString());
						if (entry != null && entry.getValue().equals(Boolean.FALSE.toString())) {
							constantMapping.delete();
						}
					}
				}

			}

		}

	}

	/**
	 * Add a new fault to the application services operations, if the
	 * operation belongs to an application service interface and the fault
	 * can be added.
	 * 
	 * @param operation
	 *            ICAFOperation containing exception
	 * @param message
	 *            MessageEntity containing exception
	 */
	public void addNewFaultToApplicationServiceOperation(
			ICAFOperation operation, IMessage message) {

		// A fault type reference for the message is added only when the operation's interface is
		// an ApplicationServiceInterface and the can-add check reports no errors; otherwise
		// nothing changes.
		IInterface interf = operation
				.getInterface();
		if (interf instanceof ApplicationServiceInterface) {
			if (!operation
					.canAddNewTypeReferenceToFaultOperationMessageArguments(
							message).hasErrors()) {
				operation
						.addNewTypeReferenceToFaultOperationMessageArguments(message);
			}
		}
	}

	/**
	 * Registers the four filters that feed handleEvent: minOccurs and maxOccurs on type
	 * references, arguments on operation messages, and the internal mapping relation on CAF
	 * operations.
	 */
	public void subscribeForEvents() {
		subscribeFor(ModelEvent.createFilter(513, ITypeReference.class,
				TypeReferenceDescriptor.MIN_OCCURS));
		subscribeFor(ModelEvent.createFilter(513, ITypeReference.class,
				TypeReferenceDescriptor.MAX_OCCURS));
		subscribeFor(ModelEvent.createFilter(32769, IOperationMessage.class,
				OperationMessageDescriptor.ARGUMENTS_BY_ARGUMENTS));
		subscribeFor(ModelEvent.createFilter(ModelEvent.RELATION_UPDATED, ICAFOperation.class,
				CAFOperationDescriptor.INTERNAL_MAPPING_BY_INTERNAL_OPERATION));

	}

	@Override
	public void unsubscribeListener() {
		// Called from handleEvent once the application is disposed, so the listener stops
		// receiving events.
		EventManager.removeListener(this);
	}

}
