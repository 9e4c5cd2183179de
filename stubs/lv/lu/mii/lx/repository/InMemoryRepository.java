// Stand-in for the host tool's model repository: an in-memory store of objects, string attributes
// and links by role, read from and written to the model text format that the README describes.
package lv.lu.mii.lx.repository;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class InMemoryRepository implements ILxModelRepository
{
	// The subkinds that this stand-in knows: each kind maps to its direct superkind.
	private static final Map<String, String> SUPERKIND = Map.of(
		"uml::classes::dependencies::Abstraction", "uml::classes::dependencies::Dependency",
		"uml::classes::dependencies::Usage", "uml::classes::dependencies::Dependency",
		"uml::classes::dependencies::Realization", "uml::classes::dependencies::Abstraction",
		"uml::classes::interfaces::InterfaceRealization", "uml::classes::dependencies::Realization",
		"uml::components::basiccomponents::ComponentRealization", "uml::classes::dependencies::Realization");
	// Roles that are the two ends of one association: a link is found from either end.
	private static final Map<String, String> OPPOSITE = Map.of(
		"annotation", "annotatedElement",
		"annotatedElement", "annotation");
	private static final Pattern OBJECT = Pattern.compile("(\\S+) : (\\S+)");
	private static final Pattern ATTRIBUTE = Pattern.compile("([^\\s.]+)\\.(\\S+) =(?: (.*))?");
	private static final Pattern LINK = Pattern.compile("(\\S+) (\\S+) (\\S+)");

	private record Obj(String id, String className, Map<String, String> attributes) {}

	private record Link(long from, String role, long to) {}

	private final Map<Long, Obj> objects = new LinkedHashMap<>();
	private final Map<String, Long> byId = new HashMap<>();
	private final List<Link> links = new ArrayList<>();
	private long lastHandle;

	/** Adds the statements of a model text: objects, attributes and links. */
	public void load(String text)
	{
		String[] lines = text.split("\r?\n");
		for (int i = 0; i < lines.length; i++)
		{
			String line = lines[i].strip();
			Matcher m;
			if (line.isEmpty() || line.startsWith("#"))
			{
				continue;
			}
			if ((m = OBJECT.matcher(line)).matches())
			{
				if (byId.containsKey(m.group(1)))
				{
					throw new IllegalArgumentException("line " + (i + 1) + ": duplicate id " + m.group(1));
				}
				create(m.group(1), m.group(2));
			}
			else if ((m = ATTRIBUTE.matcher(line)).matches())
			{
				setAttribute(find(m.group(1), i), m.group(2), m.group(3) == null ? "" : m.group(3));
			}
			else if ((m = LINK.matcher(line)).matches())
			{
				addLink(find(m.group(1), i), m.group(2), find(m.group(3), i));
			}
			else
			{
				throw new IllegalArgumentException("line " + (i + 1) + ": not a statement: " + line);
			}
		}
	}

	/** The model as text in the format that load reads. */
	public String dump()
	{
		StringBuilder out = new StringBuilder();
		for (Obj obj : objects.values())
		{
			out.append(obj.id()).append(" : ").append(obj.className()).append('\n');
			obj.attributes().forEach((name, value) -> out.append(obj.id()).append('.').append(name).append(" = ").append(value).append('\n'));
		}
		out.append('\n');
		for (Link link : links)
		{
			out.append(idOf(link.from())).append(' ').append(link.role()).append(' ').append(idOf(link.to())).append('\n');
		}
		return out.toString();
	}

	/** The object with the id, or 0 when there is none. */
	public long find(String id)
	{
		return byId.getOrDefault(id, 0L);
	}

	public String idOf(long obj)
	{
		return objects.get(obj).id();
	}

	private long find(String id, int line)
	{
		long obj = find(id);
		if (obj == 0)
		{
			throw new IllegalArgumentException("line " + (line + 1) + ": unknown id " + id);
		}
		return obj;
	}

	private long create(String id, String className)
	{
		objects.put(++lastHandle, new Obj(id, className, new LinkedHashMap<>()));
		byId.put(id, lastHandle);
		return lastHandle;
	}

	@Override
	public long createObject(String className)
	{
		String id = "o" + (lastHandle + 1);
		for (int n = 1; byId.containsKey(id); n++)
		{
			id = "o" + (lastHandle + 1) + "_" + n;
		}
		return create(id, className);
	}

	@Override
	public void deleteObject(long obj)
	{
		Obj removed = objects.remove(obj);
		if (removed != null)
		{
			byId.remove(removed.id());
			links.removeIf(link -> link.from() == obj || link.to() == obj);
		}
	}

	@Override
	public boolean exists(long obj)
	{
		return objects.containsKey(obj);
	}

	@Override
	public String getClassName(long obj)
	{
		return objects.get(obj).className();
	}

	@Override
	public List<Long> getObjects(String className)
	{
		List<Long> found = new ArrayList<>();
		objects.forEach((handle, obj) -> {
			for (String kind = obj.className(); kind != null; kind = SUPERKIND.get(kind))
			{
				if (kind.equals(className))
				{
					found.add(handle);
					break;
				}
			}
		});
		return found;
	}

	@Override
	public List<Long> getLinked(long from, String role)
	{
		List<Long> found = new ArrayList<>();
		for (Link link : links)
		{
			if (link.from() == from && link.role().equals(role))
			{
				found.add(link.to());
			}
			else if (link.to() == from && link.role().equals(OPPOSITE.get(role)))
			{
				found.add(link.from());
			}
		}
		return found;
	}

	@Override
	public void addLink(long from, String role, long to)
	{
		links.add(new Link(from, role, to));
	}

	@Override
	public void deleteLink(long from, String role, long to)
	{
		for (int i = 0; i < links.size(); i++)
		{
			Link link = links.get(i);
			if ((link.from() == from && link.role().equals(role) && link.to() == to)
				|| (link.to() == from && link.role().equals(OPPOSITE.get(role)) && link.from() == to))
			{
				links.remove(i);
				return;
			}
		}
	}

	@Override
	public String getAttribute(long obj, String name)
	{
		return objects.get(obj).attributes().get(name);
	}

	@Override
	public void setAttribute(long obj, String name, String value)
	{
		if (value == null)
		{
			objects.get(obj).attributes().remove(name);
		}
		else
		{
			objects.get(obj).attributes().put(name, value);
		}
	}
}
