package com.sap.caf.foundation.common.utils;

/**
 * Callback interface to inspect a vertex
 */
public interface VertexIspector {
	/**
	 * Inspects the given vertex
	 * 
	 * @param aVertex The vertex to inspect
	 * @return true, if the inspection should proceed
	 */
	public boolean inspectVertex(Vertex aVertex);

	/**
	 * Finds out if there's a cycle at this vertex.
	 */
	public boolean hasCycle(Vertex aVertex);
}
