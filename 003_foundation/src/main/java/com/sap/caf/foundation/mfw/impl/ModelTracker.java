/*
 * Records, per enclosing model, which elements were created, updated and deleted, by listening to
 * model events from EventManager. The constructor builds four inner listeners and subscribes each
 * one at once. The listeners write into three maps from model to a collection of change
 * descriptors, and the getters read those maps. A deletion moves an element's descriptor out of
 * the created and modified collections into the deleted one, and a disposal removes it from all
 * three. Events are only received for composite service interfaces, structures, messages and
 * business object nodes, the four types named in every subscription.
 */
package com.sap.caf.foundation.mfw.impl;

import com.sap.caf.foundation.mfw.IMFWElement;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.IModelTracker;
import com.sap.caf.foundation.mfw.ModelEvent;
import com.sap.caf.foundation.mfw.trackers.ElementChangeDescriptor;
import com.sap.caf.foundation.mfw.trackers.IElementChangeDescriptor;
import com.sap.caf.foundation.mls.eventing.Event;
import com.sap.caf.foundation.mls.eventing.EventManager;
import com.sap.caf.foundation.mls.eventing.IEventListener;
import com.sap.caf.foundation.mm.cafmm.ICompositeServiceInterface;
import com.sap.caf.foundation.mm.coremm.IBusinessObjectNode;
import com.sap.caf.foundation.mm.coremm.IMessage;
import com.sap.caf.foundation.mm.coremm.IStructure;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Model tracker class provides ability to track the changes made in a model. Information about modified, created and deleted model elements is
 * stored.
 * 
 */
public class ModelTracker implements IModelTracker {

    /**
     * Inner listener for update events; it fills modifiedModelElements and consults the deleted
     * collection of the same model.
     */
    private UpdateTracker modifyTracker;

    private CreateTracker createTracker;

    private DeleteTracker deleteTracker;

    private DisposeTracker disposeTracker;

    /**
     * Modified elements keyed by the enclosing model of each descriptor's source; a collection
     * holds an equal descriptor at most once because addModelElement checks contains before
     * adding.
     */
    private Map<IModel, Collection<IElementChangeDescriptor>> modifiedModelElements = new HashMap<IModel, Collection<IElementChangeDescriptor>>();

    /**
     * Created elements, keyed and deduplicated the same way; emptied of an element when it is
     * deleted or disposed.
     */
    private Map<IModel, Collection<IElementChangeDescriptor>> createdModelElements = new HashMap<IModel, Collection<IElementChangeDescriptor>>();

    /**
     * Deleted elements, keyed the same way; emptied of an element only when it is disposed.
     */
    private Map<IModel, Collection<IElementChangeDescriptor>> deletedModelElements = new HashMap<IModel, Collection<IElementChangeDescriptor>>();

    /**
     * Constructor. Creates tracker objects and subscribes for events.
     */
    public ModelTracker() {
        // Each tracker is subscribed right after creation, so tracking begins when the constructor
        // returns and no further call is needed.
        modifyTracker = new UpdateTracker();
        modifyTracker.subscribeForEvents();

        createTracker = new CreateTracker();
        createTracker.subscribeForEvents();

        deleteTracker = new DeleteTracker();
        deleteTracker.subscribeForEvents();

        disposeTracker = new DisposeTracker();
        disposeTracker.subscribeForEvents();

    }

    /**
     * {@inheritDoc}
     */
    public void initializeTrackers(IModel model) {
        // clear previous model elements
        getModelElements(modifiedModelElements, model).clear();
        // Clearing only affects models that already have an entry; for a model without one,
        // getModelElements returns a new list that is never stored, so the clear leaves the maps
        // unchanged.
        getModelElements(createdModelElements, model).clear();
        getModelElements(deletedModelElements, model).clear();

    }

    /**
     * {@inheritDoc}
     */
    public Collection<IElementChangeDescriptor> getModifiedElements(IModel model) {
        // Returns the collection held in the map, so the caller sees later events and any edits it
        // makes go into the tracker; a model with no entry yields a fresh empty list that is not
        // stored.
        return getModelElements(modifiedModelElements, model);
    }

    /**
     * {@inheritDoc}
     */
    public Collection<IElementChangeDescriptor> getAddedElements(IModel model) {
        return getModelElements(createdModelElements, model);
    }

    /**
     * {@inheritDoc}
     */
    public Collection<IElementChangeDescriptor> getDeletedElements(IModel model) {
        return getModelElements(deletedModelElements, model);
    }

    /**
     * The key comes from the descriptor's source element, not from the event, so the element's
     * enclosing model at event time decides which collection it joins.
     */
    private void addModelElement(Map<IModel, Collection<IElementChangeDescriptor>> modelTrack, IElementChangeDescriptor descriptor) {
        IModel enclosingModel = descriptor.getSource().getEnclosingModel();
        Collection<IElementChangeDescriptor> list = modelTrack.get(enclosingModel);
        if (list == null) {
            list = new ArrayList<IElementChangeDescriptor>();
        }

        // Duplicates are judged by the descriptor's equals, so an element updated several times is
        // listed once.
        if (!list.contains(descriptor)) {
            list.add(descriptor);
        }
        // The put is what stores a newly created list; for an existing list it stores the same
        // object again.
        modelTrack.put(enclosingModel, list);
    }

    private void removeModelElement(Map<IModel, Collection<IElementChangeDescriptor>> modelTrack, IElementChangeDescriptor descriptor) {
        IModel enclosingModel = descriptor.getSource().getEnclosingModel();
        Collection<IElementChangeDescriptor> list = modelTrack.get(enclosingModel);
        // With no entry for the model, or no equal descriptor in it, nothing changes.
        if (list != null && list.contains(descriptor)) {
            list.remove(descriptor);
        }
    }

    private Collection<IElementChangeDescriptor> getModelElements(Map<IModel, Collection<IElementChangeDescriptor>> modelTrack, IModel model) {
        Collection<IElementChangeDescriptor> list = modelTrack.get(model);
        // The new list is handed back without being put into modelTrack.
        if (list == null) {
            list = new ArrayList<IElementChangeDescriptor>();
        }
        return list;
    }

    class UpdateTracker implements IEventListener {

        /**
         * {@inheritDoc}
         */
        public void handleEvent(Event e) {
            IMFWElement target = (IMFWElement) e.getTarget();
            if (target instanceof IBusinessObjectNode) {
                // For a business object node the update is recorded against its main interface
                // instead of the node itself, and the event is dropped when the node has no main
                // interface.
                target = ((IBusinessObjectNode) target).getMainInterface();
                if (target == null) {
                    return;
                }
            }
            IElementChangeDescriptor descriptor = ElementChangeDescriptor.getInstance(target, ModelEvent.UPDATED);
            IModel enclosingModel = descriptor.getSource().getEnclosingModel();

            // An update for an element already recorded as deleted in the same model is ignored,
            // so deleted elements never reappear as modified.
            Collection<IElementChangeDescriptor> deletedElements = getDeletedElements(enclosingModel);
            if (!deletedElements.contains(descriptor)) {
                addModelElement(modifiedModelElements, descriptor);
            }
        }

        /**
         * Subscribes for update events (type 64) on {@link ICompositeServiceInterface}, {@link IStructure}, {@link IMessage} and
         * {@link IBusinessObjectNode} elements.
         * 
         */
        public void subscribeForEvents() {
            // The same listener instance is registered once per element type, so one handleEvent
            // serves updates of all four types.
            EventManager.addListener(this, ModelEvent.createFilter(ModelEvent.UPDATED, ICompositeServiceInterface.class));
            EventManager.addListener(this, ModelEvent.createFilter(ModelEvent.UPDATED, IStructure.class));
            EventManager.addListener(this, ModelEvent.createFilter(ModelEvent.UPDATED, IMessage.class));
            EventManager.addListener(this, ModelEvent.createFilter(ModelEvent.UPDATED, IBusinessObjectNode.class));
        }
    }

    class CreateTracker implements IEventListener {

        public void handleEvent(Event e) {
            IMFWElement target = (IMFWElement) e.getTarget();
            IElementChangeDescriptor descriptor = ElementChangeDescriptor.getInstance(target, ModelEvent.CREATED);
            addModelElement(createdModelElements, descriptor);

        }

        /**
         * Subscribes for creation events (type 16) on {@link ICompositeServiceInterface}, {@link IStructure}, {@link IMessage} and
         * {@link IBusinessObjectNode} elements.
         * 
         */
        public void subscribeForEvents() {
            EventManager.addListener(this, ModelEvent.createFilter(ModelEvent.CREATED, ICompositeServiceInterface.class));
            EventManager.addListener(this, ModelEvent.createFilter(ModelEvent.CREATED, IStructure.class));
            EventManager.addListener(this, ModelEvent.createFilter(ModelEvent.CREATED, IMessage.class));
            EventManager.addListener(this, ModelEvent.createFilter(ModelEvent.CREATED, IBusinessObjectNode.class));

        }
    }

    class DeleteTracker implements IEventListener {

        /**
         * {@inheritDoc}
         * Handles "deletion" of new model elements
         * which produces the current element added to the model and then deleted, which makes no sense to preserve in any modification.
         * 
         */
        public void handleEvent(Event e) {
            IMFWElement target = (IMFWElement) e.getTarget();
            IElementChangeDescriptor descriptor = ElementChangeDescriptor.getInstance(target, ModelEvent.DELETED);
            // The deletion is recorded before the other collections are pruned; an element created
            // and later deleted ends up only in the deleted collection.
            addModelElement(deletedModelElements, descriptor);

            // a deleted element is no longer tracked as modified or created
            removeModelElement(modifiedModelElements, descriptor);
            removeModelElement(createdModelElements, descriptor);
        }

        /**
         * Subscribes for deletion events (type 128) on {@link ICompositeServiceInterface}, {@link IStructure}, {@link IMessage} and
         * {@link IBusinessObjectNode} elements.
         * 
         */
        public void subscribeForEvents() {
            // These deletion filters pass an extra false argument to createFilter, which the
            // update, create and dispose filters do not.
            EventManager.addListener(this, ModelEvent.createFilter(ModelEvent.DELETED, ICompositeServiceInterface.class, false));
            EventManager.addListener(this, ModelEvent.createFilter(ModelEvent.DELETED, IStructure.class, false));
            EventManager.addListener(this, ModelEvent.createFilter(ModelEvent.DELETED, IMessage.class, false));
            EventManager.addListener(this, ModelEvent.createFilter(ModelEvent.DELETED, IBusinessObjectNode.class, false));

        }
    }

    /**
     * Listener for disposal notifications, Remove all disposed elements from list of deleted, modified or created model elements.
     */
    private final class DisposeTracker implements IEventListener {

        public void handleEvent(Event e) {
            IMFWElement target = (IMFWElement) e.getTarget();
            IElementChangeDescriptor descriptor = ElementChangeDescriptor.getInstance(target, ModelEvent.DISPOSED);
            // Disposal only removes, from deleted as well as modified and created, so a disposed
            // element leaves no entry in any collection of its model.
            removeModelElement(deletedModelElements, descriptor);
            removeModelElement(modifiedModelElements, descriptor);
            removeModelElement(createdModelElements, descriptor);
        }

        /**
         * Subscribes for element disposal events (type 67108864) on {@link ICompositeServiceInterface}, {@link IStructure}, {@link IMessage}
         * and {@link IBusinessObjectNode} elements.
         * 
         */
        public void subscribeForEvents() {
            EventManager.addListener(this, ModelEvent.createFilter(ModelEvent.DISPOSED, ICompositeServiceInterface.class));
            EventManager.addListener(this, ModelEvent.createFilter(ModelEvent.DISPOSED, IStructure.class));
            EventManager.addListener(this, ModelEvent.createFilter(ModelEvent.DISPOSED, IMessage.class));
            EventManager.addListener(this, ModelEvent.createFilter(ModelEvent.DISPOSED, IBusinessObjectNode.class));

        }
    }
}
