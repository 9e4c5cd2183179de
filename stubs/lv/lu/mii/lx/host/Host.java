// Stand-in for the host tool's part, which is not available here: it reads a model file into the
// in-memory repository, runs the transformation on it and prints the resulting model.
package lv.lu.mii.lx.host;

import java.nio.file.Files;
import java.nio.file.Path;

import lv.lu.mii.lx.repository.InMemoryRepository;
import lv.lu.mii.mola.transf.SimpleMerge.SimpleMerge;

public class Host
{
	public static void main(String[] args) throws Exception
	{
		if (args.length != 1)
		{
			System.err.println("usage: Host <model file>");
			System.exit(2);
		}
		InMemoryRepository repo = new InMemoryRepository();
		repo.load(Files.readString(Path.of(args[0])));
		new SimpleMerge(repo).L0_Func__mainMOLAfunction();
		System.out.print(repo.dump());
	}
}
