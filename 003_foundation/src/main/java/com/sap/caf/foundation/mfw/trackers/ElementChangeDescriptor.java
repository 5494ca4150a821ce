/*
 * Records one change to a model element: its source element, its event type and a map of string
 * properties. getInstance picks a constructor from the element's runtime type. Each typed
 * constructor first calls the base constructor, which creates an empty property map, and then,
 * only for ModelEvent.DELETED, copies names or qualified class names from the element into that
 * map. Equality and hashing use only the source element.
 */
package com.sap.caf.foundation.mfw.trackers;

import com.sap.caf.foundation.mfw.IMFWElement;
import com.sap.caf.foundation.mfw.ModelEvent;
import com.sap.caf.foundation.mm.cafmm.IApplicationServiceInterface;
import com.sap.caf.foundation.mm.cafmm.IBONodeCAFInterface;
import com.sap.caf.foundation.mm.cafmm.ICompositeServiceInterface;
import com.sap.caf.foundation.mm.cafmm.IJavaExceptionAspect;
import com.sap.caf.foundation.mm.cafmm.IJavaStructureAspect;
import com.sap.caf.foundation.mm.cafmm.IPlatformSpecifics;
import com.sap.caf.foundation.mm.coremm.IBusinessObjectNode;
import com.sap.caf.foundation.mm.coremm.IMessage;
import com.sap.caf.foundation.mm.coremm.IStructure;

import java.util.HashMap;
import java.util.Map;

/**
 * Describes a change of a model element together with element specific properties.
 */
public class ElementChangeDescriptor implements IElementChangeDescriptor
{
    private IMFWElement source;
    private int         eventType;
    private Map<String, String> properties;

    /**
     * @param element the changed element
     * @param eventType the type of the change event
     */
    public static ElementChangeDescriptor getInstance( IMFWElement element, int eventType )
    {
        // The checks run in this order, so the first matching type wins: an element that is both
        // an ICompositeServiceInterface and an IStructure gets only the composite-service
        // properties.
        if ( element instanceof ICompositeServiceInterface )
        {
            return new ElementChangeDescriptor( (ICompositeServiceInterface) element, eventType );
        }
        else if ( element instanceof IStructure )
        {
            return new ElementChangeDescriptor( (IStructure) element, eventType );
        }
        else if ( element instanceof IMessage )
        {
            return new ElementChangeDescriptor( (IMessage) element, eventType );
        }
        else
        {
            return new ElementChangeDescriptor( element, eventType );
        }
    }

    private ElementChangeDescriptor( ICompositeServiceInterface element, int eventType )
    {
        // This delegation must come first because it allocates the properties map that the put
        // calls below write into.
        this( (IMFWElement) element, eventType );

        if ( eventType == ModelEvent.DELETED )
        {
            // NAME: the interface name for application services, otherwise the business object node name
            IPlatformSpecifics ps = element.getPlatformSpecificsFromCustomCodesByName( "JAVA_PLATFORM_SPECIFICS" );
            // NAME is set only for application-service and business-object-node interfaces. Any
            // other composite service interface gets no NAME, though BEAN_PACKAGE_NAME may still
            // be stored.
            if ( element instanceof IApplicationServiceInterface )
            {
                properties.put( "NAME", element.getName() );
            }
            else if ( element instanceof IBONodeCAFInterface )
            {
                IBONodeCAFInterface cafIntf = (IBONodeCAFInterface) element;
                IBusinessObjectNode boNode = cafIntf.getBusinessObjectNode();
                // If the interface has no business object node, its own name is stored instead.
                if ( boNode == null )
                {
                  properties.put("NAME", cafIntf.getName());
                }
                else
                {
                  properties.put( "NAME", boNode.getName() );
                }
            }
            if ( ps != null )
            {
                // The stored value may be null. HashMap accepts it, and getProperty then returns
                // null, just as it does for a missing key.
                properties.put( "BEAN_PACKAGE_NAME", ps.getValue( "BEAN_PACKAGE_NAME" ) );
            }
        }
    }

    private ElementChangeDescriptor( IStructure element, int eventType )
    {
        this( (IMFWElement) element, eventType );
        if ( eventType == ModelEvent.DELETED )
        {
            IJavaStructureAspect aspect = element.getFirstJavaStructureAspectFromAspects();
            if ( aspect != null )
            {
                // Q_NAME is left unset when the structure has no Java structure aspect.
                properties.put( "Q_NAME", aspect.getFullyQualifiedClassName() );
            }
        }
    }

    private ElementChangeDescriptor( IMessage element, int eventType )
    {
        this( (IMFWElement) element, eventType );
        if ( eventType == ModelEvent.DELETED )
        {
            IJavaExceptionAspect aspect = element.getFirstJavaExceptionAspectFromMessageAspects();
            if ( aspect != null )
            {
                properties.put( "Q_NAME", aspect.getFullyQualifiedClassName() );
            }
        }
    }

    private ElementChangeDescriptor( IMFWElement element, int eventType )
    {
        this.source = element;
        this.eventType = eventType;

        // For any event type other than DELETED, the map stays empty, so getProperty returns null
        // for every name.
        this.properties = new HashMap<String, String>();
    }

    /**
     * Returns the source.
     * 
     * @return IMFWElement.
     */
    public IMFWElement getSource()
    {
        return source;
    }

    /**
     * @param name the property name
     * @return the property value or null
     */
    public Object getProperty( String name )
    {
        return properties.get( name );
    }

    /**
     * Returns the eventType.
     * 
     * @return int.
     */
    public int getEventType()
    {
        return eventType;
    }

    /**
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals( Object obj )
    {
        // instanceof is false for null, so equals(null) returns false.
        if ( !(obj instanceof ElementChangeDescriptor) )
        {
            return false;
        }
        // eventType and properties are ignored: an UPDATED and a DELETED descriptor for the same
        // element are equal, so a HashSet keeps only one of them.
        return source.equals( ((ElementChangeDescriptor) obj).source );
    }

    /**
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode()
    {
        // Uses the same single field as equals, which keeps hashing consistent with equality.
        return source.hashCode();
    }

}
