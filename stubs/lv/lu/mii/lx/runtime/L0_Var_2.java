// Stand-in for the transformation runtime's object variable, which is not available here: it points
// at one repository object and can walk a sequence of them, the objects of a class or the objects
// linked from another object under a role.
package lv.lu.mii.lx.runtime;

import java.util.List;

import lv.lu.mii.lx.repository.ILxModelRepository;

public class L0_Var_2
{
	private final String className;
	private final ILxModelRepository repo;
	private long obj;
	private List<Long> walk = List.of();
	private int position;
	// The object and role of a walk over links; walkFrom is 0 for a walk over a class.
	private long walkFrom;
	private String walkRole;

	public L0_Var_2(String className, ILxModelRepository repo)
	{
		this.className = className;
		this.repo = repo;
	}

	/** A copy that points at the same object and walks on by itself. */
	public L0_Var_2(L0_Var_2 other)
	{
		this(other.className, other.repo);
		obj = other.obj;
		walk = other.walk;
		position = other.position;
		walkFrom = other.walkFrom;
		walkRole = other.walkRole;
	}

	/** Starts a walk over all objects of the class and its subkinds; false when there is none. */
	public boolean setFirstToRoot(String rootClass)
	{
		return start(repo.getObjects(rootClass), 0, null);
	}

	/** Starts a walk over the objects linked from the other variable's object under the role. */
	public boolean setFirstFrom(L0_Var_2 from, String role) throws L0_Var_2_Exception
	{
		long source = from.current();
		return start(repo.getLinked(source, role), source, role);
	}

	private boolean start(List<Long> objects, long from, String role)
	{
		walk = objects;
		position = -1;
		walkFrom = from;
		walkRole = role;
		return moveNext();
	}

	/** Goes to the next object of the walk that is not deleted or unlinked; false at the end. */
	public boolean moveNext()
	{
		while (++position < walk.size())
		{
			long next = walk.get(position);
			if (repo.exists(next) && (walkFrom == 0 || repo.getLinked(walkFrom, walkRole).contains(next)))
			{
				obj = next;
				return true;
			}
		}
		obj = 0;
		return false;
	}

	/** True when the object's own class is the given one; subkinds do not count. */
	public boolean isTypeOf(String type) throws L0_Var_2_Exception
	{
		return repo.getClassName(current()).equals(type);
	}

	public String getStringAttributeValue(String name) throws L0_Var_2_Exception
	{
		return repo.getAttribute(current(), name);
	}

	public void setStringAttributeValue(String name, String value) throws L0_Var_2_Exception
	{
		repo.setAttribute(current(), name, value);
	}

	public void addObj(String objClass)
	{
		obj = repo.createObject(objClass);
	}

	public void deleteObj() throws L0_Var_2_Exception
	{
		repo.deleteObject(current());
	}

	public void addLink(L0_Var_2 to, String role) throws L0_Var_2_Exception
	{
		repo.addLink(current(), role, to.current());
	}

	public void deleteLink(L0_Var_2 to, String role) throws L0_Var_2_Exception
	{
		repo.deleteLink(current(), role, to.current());
	}

	public void assign(L0_Var_2 other)
	{
		obj = other.obj;
	}

	private long current() throws L0_Var_2_Exception
	{
		if (!repo.exists(obj))
		{
			throw new L0_Var_2_Exception("the " + className + " variable points at no object");
		}
		return obj;
	}
}
