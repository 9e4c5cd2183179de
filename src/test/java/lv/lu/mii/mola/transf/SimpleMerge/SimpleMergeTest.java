/*
 * Runs SimpleMerge and its procedures on small models in an InMemoryRepository and checks the
 * objects, links and comment bodies left behind. Each test loads model text, in which each line
 * declares an object, sets an attribute or links two objects under a role. It then calls one entry
 * point and asserts on results looked up by object id. The helpers turn ids into handles and back,
 * reading links and comment bodies in link order.
 */
package lv.lu.mii.mola.transf.SimpleMerge;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import lv.lu.mii.lx.repository.InMemoryRepository;
import lv.lu.mii.lx.runtime.L0_Var_2;

class SimpleMergeTest {
	private static final String CLASS = "uml::classes::kernel::Class";
	private static final String COMMENT = "uml::classes::kernel::Comment";

	/**
	 * JUnit makes a new instance for each test by default, so each test gets an empty repository
	 * and its own SimpleMerge.
	 */
	private final InMemoryRepository repo = new InMemoryRepository();
	private final SimpleMerge merge = new SimpleMerge(repo);

	/** A variable pointing at the object with the id, reached through the variable API. */
	private L0_Var_2 var(String id) throws Exception {
		// L0_Var_2 reaches objects only by walks, so a temporary holder linked to the target lets
		// setFirstFrom land on it. An unknown id gives handle 0, so the variable throws on its
		// first use.
		long holder = repo.createObject("test::Holder");
		repo.addLink(holder, "holds", repo.find(id));
		L0_Var_2 from = new L0_Var_2("test::Holder", repo), to = new L0_Var_2("", repo);
		from.setFirstToRoot("test::Holder");
		to.setFirstFrom(from, "holds");
		// Deleting the holder drops its link too, and the returned variable still points at the
		// target.
		repo.deleteObject(holder);
		return to;
	}

	/**
	 * For annotation this also takes in comments that point back through annotatedElement.
	 */
	private List<String> linked(String id, String role) {
		return repo.getLinked(repo.find(id), role).stream().map(repo::idOf).toList();
	}

	private List<String> bodies(String id) {
		return repo.getLinked(repo.find(id), "annotation").stream().map(c -> repo.getAttribute(c, "body")).toList();
	}

	/** The bodies of the comments that annotate both objects. */
	private List<String> marks(String a, String b) {
		// Keeps a's order: if a has comments c1 and c2 and b has only c2, the result is c2's body
		// alone.
		List<Long> common = new ArrayList<>(repo.getLinked(repo.find(a), "annotation"));
		common.retainAll(repo.getLinked(repo.find(b), "annotation"));
		return common.stream().map(c -> repo.getAttribute(c, "body")).toList();
	}

	/**
	 * Tests append their own lines, and the block ends with a newline, so these start on a line of
	 * their own.
	 */
	private static final String CLIPBOARD = """
		clip : sclkernel::Clipboard
		clip.name = EAtoUML
		art : sclkernel::SoftwareArtifact
		na : uml::auxiliaryconstructs::models::Model
		na.name = Architecture
		clip artifact art
		art umlModel na
		""";

	@Test
	void mainMergesAllThreeModelsAndCleansUp() throws Exception {
		// Old models oa, od and oq hang off the three roots. The clipboard brings na, nd and nq,
		// whose elements match the old ones by uid A and D.
		repo.load(CLIPBOARD + """
			arch : sclkernel::ArchitecturalModel
			dd : sclkernel::DetailedDesignModel
			req : rsl::rslrequirements::requirementsspecifications::RequirementsSpecification
			oa : uml::auxiliaryconstructs::models::Model
			od : uml::auxiliaryconstructs::models::Model
			oq : uml::auxiliaryconstructs::models::Model
			arch umlModel oa
			dd umlModel od
			req umlModel oq
			oa1 : uml::classes::kernel::Class
			oa1.uid = A
			alloc : sclkernel::IsAllocatedTo
			oa packagedElement oa1
			oa1 allocationToRSL alloc
			od1 : uml::usecases::Actor
			od1.uid = D
			dep : sclkernel::IsDependentOn
			od packagedElement od1
			od1 supplierDependentOn dep
			art2 : sclkernel::SoftwareArtifact
			trans : sclkernel::Transformations
			nd : uml::auxiliaryconstructs::models::Model
			nd.name = Detailed Design
			nq : uml::auxiliaryconstructs::models::Model
			nq.name = Analyses
			clip artifact trans
			clip artifact art2
			art2 umlModel nq
			art2 umlModel nd
			na1 : uml::classes::kernel::Class
			na1.uid = A
			na packagedElement na1
			nd1 : uml::usecases::Actor
			nd1.uid = D
			nd packagedElement nd1
			""");
		merge.L0_Func__mainMOLAfunction();
		assertEquals(List.of("na"), linked("arch", "umlModel"));
		assertEquals(List.of("nd"), linked("dd", "umlModel"));
		assertEquals(List.of("nq"), linked("req", "umlModel"));
		assertEquals(List.of("alloc"), linked("na1", "allocationToRSL"));
		assertEquals(List.of("dep"), linked("nd1", "supplierDependentOn"));
		assertEquals(List.of(), linked("oa1", "allocationToRSL"));
		// find gives 0 once an object is deleted, and passing the id as the message names any
		// object left over.
		for (String gone : List.of("clip", "trans", "oa")) {
			assertEquals(0, repo.find(gone), gone);
		}
		assertTrue(repo.getObjects(COMMENT).stream().noneMatch(c -> repo.getAttribute(c, "body").startsWith("000")));
		// debug.txt is read relative to the working directory.
		assertTrue(Files.readString(Path.of("debug.txt")).startsWith("#########"
			+ "#########This is MOLA transformation trace file"));
	}

	@Test
	void firstImportLinksTheClipboardModel() throws Exception {
		// The architectural root has no model yet, so only the clipboard's na can end up linked to
		// it.
		repo.load(CLIPBOARD + "arch : sclkernel::ArchitecturalModel\n");
		merge.L0_Func__mainMOLAfunction();
		assertEquals(List.of("na"), linked("arch", "umlModel"));
		assertEquals(0, repo.find("clip"));
	}

	@Test
	void otherClipboardChangesNothing() throws Exception {
		// The whole dump must be equal before and after, so no object, attribute or link may
		// differ.
		repo.load(CLIPBOARD.replace("EAtoUML", "Other") + """
			arch : sclkernel::ArchitecturalModel
			oa : uml::auxiliaryconstructs::models::Model
			arch umlModel oa
			""");
		String before = repo.dump();
		merge.L0_Func__mainMOLAfunction();
		assertEquals(before, repo.dump());
	}

	@Test
	void missingRootKindStopsTheRun() throws Exception {
		// There is no ArchitecturalModel root for na, so the run is expected to stop with dd
		// unlinked and the clipboard kept.
		repo.load(CLIPBOARD + """
			dd : sclkernel::DetailedDesignModel
			nd : uml::auxiliaryconstructs::models::Model
			nd.name = Detailed Design
			art umlModel nd
			""");
		merge.L0_Func__mainMOLAfunction();
		assertEquals(List.of(), linked("dd", "umlModel"));
		assertEquals(List.of("art"), linked("clip", "artifact"));
	}

	@Test
	void compPackMarksPairsMovesAndMisses() throws Exception {
		// s1/t1 share uid A, and the nested packages s2/t2 share N and hold s3/t3 with B. s4 and
		// s5 have no counterpart, t5 is only in the target and t6 has no uid. The target links its
		// elements in another order.
		repo.load("""
			p1 : uml::classes::kernel::Package
			p2 : uml::classes::kernel::Package
			s1 : uml::classes::kernel::Class
			s1.uid = A
			s2 : uml::classes::kernel::Package
			s2.uid = N
			s3 : uml::classes::kernel::Class
			s3.uid = B
			s4 : uml::classes::kernel::Class
			s4.uid = X
			s5 : uml::classes::kernel::Class
			s5.uid = Z
			note : uml::classes::kernel::Comment
			note.body = kept apart
			t1 : uml::classes::kernel::Class
			t1.uid = A
			t2 : uml::classes::kernel::Package
			t2.uid = N
			t3 : uml::classes::kernel::Class
			t3.uid = B
			t5 : uml::classes::kernel::Class
			t5.uid = Y
			t6 : uml::classes::kernel::Class
			p1 packagedElement s1
			p1 packagedElement s2
			p1 packagedElement s4
			p1 packagedElement s5
			s2 packagedElement s3
			s4 annotation note
			p2 packagedElement t6
			p2 packagedElement t5
			p2 packagedElement t2
			p2 packagedElement t1
			t2 packagedElement t3
			""");
		merge.L0_Func_SimpleMerge_sm_CompPack(var("p1"), var("p2"));
		assertEquals(List.of("000MAP"), marks("p1", "p2"));
		assertEquals(List.of("000MAP"), marks("s1", "t1"));
		assertEquals(List.of("000MAP"), marks("s3", "t3"));
		// t1 has just one comment, so a pair's mark is one comment linked to both sides.
		assertEquals(List.of("000MAP"), bodies("t1"));
		assertEquals(List.of("000 Move"), bodies("t5"));
		// The older comment on s4 stays and comes first in link order.
		assertEquals(List.of("kept apart", "000 Not found"), bodies("s4"));
		assertEquals(List.of("000 Not found"), bodies("s5"));
		assertEquals(List.of(), bodies("t6"));
	}

	@Test
	void packElemDispatchesEachKindPair() throws Exception {
		// Component, Actor and Association pair with their own kind. The dependency kinds each
		// pair with the next kind in a cycle, so each such source meets a target of another kind.
		String[][] pairs = {
			{"uml::components::basiccomponents::Component", "uml::components::basiccomponents::Component"},
			{"uml::usecases::Actor", "uml::usecases::Actor"},
			{"uml::classes::kernel::Association", "uml::classes::kernel::Association"},
			{"uml::classes::dependencies::Dependency", "uml::classes::dependencies::Abstraction"},
			{"uml::classes::dependencies::Abstraction", "uml::classes::dependencies::Realization"},
			{"uml::classes::dependencies::Realization", "uml::classes::interfaces::InterfaceRealization"},
			{"uml::classes::interfaces::InterfaceRealization", "uml::components::basiccomponents::ComponentRealization"},
			{"uml::components::basiccomponents::ComponentRealization", "uml::classes::dependencies::Usage"},
			{"uml::classes::dependencies::Usage", "uml::classes::dependencies::Dependency"}};
		StringBuilder model = new StringBuilder("""
			sc : uml::classes::kernel::Class
			sa1 : uml::classes::kernel::Property
			sa1.uid = a1
			sa2 : uml::classes::kernel::Property
			sa2.uid = a2
			so1 : uml::classes::kernel::Operation
			so1.uid = o1
			sp1 : uml::classes::kernel::Parameter
			sp1.uid = p1
			sp2 : uml::classes::kernel::Parameter
			sp2.uid = p2
			tc : uml::classes::kernel::Class
			ta1 : uml::classes::kernel::Property
			ta1.uid = a1
			ta3 : uml::classes::kernel::Property
			ta3.uid = a3
			to1 : uml::classes::kernel::Operation
			to1.uid = o1
			tp1 : uml::classes::kernel::Parameter
			tp1.uid = p1
			tp3 : uml::classes::kernel::Parameter
			tp3.uid = p3
			sc ownedAttribute sa1
			sc ownedAttribute sa2
			sc ownedOperation so1
			so1 ownedParameter sp1
			so1 ownedParameter sp2
			tc ownedAttribute ta3
			tc ownedAttribute ta1
			tc ownedOperation to1
			to1 ownedParameter tp3
			to1 ownedParameter tp1
			se : uml::classes::kernel::Enumeration
			sl1 : uml::classes::kernel::EnumerationLiteral
			sl1.uid = l1
			sl2 : uml::classes::kernel::EnumerationLiteral
			sl2.uid = l2
			te : uml::classes::kernel::Enumeration
			tl1 : uml::classes::kernel::EnumerationLiteral
			tl1.uid = l1
			tl3 : uml::classes::kernel::EnumerationLiteral
			tl3.uid = l3
			se ownedLiteral sl1
			se ownedLiteral sl2
			te ownedLiteral tl3
			te ownedLiteral tl1
			si : uml::classes::interfaces::Interface
			sio : uml::classes::kernel::Operation
			sio.uid = io
			sio2 : uml::classes::kernel::Operation
			sio2.uid = io2
			ti : uml::classes::interfaces::Interface
			tio : uml::classes::kernel::Operation
			tio.uid = io
			tio3 : uml::classes::kernel::Operation
			tio3.uid = io3
			si ownedOperation sio
			si ownedOperation sio2
			ti ownedOperation tio3
			ti ownedOperation tio
			sco : uml::compositestructures::collaborations::Collaboration
			sint : uml::interactions::basicinteractions::Interaction
			tco : uml::compositestructures::collaborations::Collaboration
			tsm : uml::commonbehaviors::basicbehaviors::OpaqueBehavior
			tint : uml::interactions::basicinteractions::Interaction
			sco ownedBehavior sint
			tco ownedBehavior tsm
			tco ownedBehavior tint
			sx : uml::classes::kernel::Class
			tx : uml::usecases::Actor
			sp : uml::classes::kernel::Property
			tp : uml::classes::kernel::Property
			""");
		List<String> sources = new ArrayList<>(List.of("sc", "se", "si", "sco"));
		for (int i = 0; i < pairs.length; i++) {
			// For i = 3 this adds s3 as a Dependency and t3 as an Abstraction.
			model.append("s" + i + " : " + pairs[i][0] + "\nt" + i + " : " + pairs[i][1] + "\n");
			sources.add("s" + i);
		}
		for (String s : sources) {
			// Each source gets its own trace link: for sc this adds alsc and the link sc
			// allocationToRSL alsc.
			model.append("al" + s + " : sclkernel::IsAllocatedTo\n" + s + " allocationToRSL al" + s + "\n");
		}
		repo.load(model.toString());
		for (String s : sources) {
			// sc gives tc, sco gives tco and s3 gives t3.
			String t = "t" + s.substring(1);
			merge.L0_Func_SimpleMerge_sm_PackElem(var(s), var(t));
			assertEquals(List.of("000MAP"), marks(s, t), s);
			assertEquals(List.of("al" + s), linked(t, "allocationToRSL"), s);
		}
		// sint and tint have no uid, and the Interaction tint is expected to pair with sint rather
		// than the OpaqueBehavior tsm linked before it.
		for (String[] matched : new String[][] {{"sa1", "ta1"}, {"so1", "to1"}, {"sp1", "tp1"}, {"sl1", "tl1"}, {"sio", "tio"}, {"sint", "tint"}}) {
			assertEquals(List.of("000MAP"), marks(matched[0], matched[1]), matched[0]);
		}
		for (String missing : List.of("sa2", "sp2", "sl2", "sio2")) {
			assertEquals(List.of("000 Not found"), bodies(missing), missing);
		}
		for (String added : List.of("ta3", "tp3", "tl3", "tio3")) {
			assertEquals(List.of("000 Move"), bodies(added), added);
		}

		PrintStream out = System.out;
		ByteArrayOutputStream shown = new ByteArrayOutputStream();
		// System.out is restored in finally, so a failing call cannot leave it redirected for
		// later tests.
		System.setOut(new PrintStream(shown, true));
		try {
			merge.L0_Func_SimpleMerge_sm_PackElem(var("sx"), var("tx"));
		} finally {
			System.setOut(out);
		}
		// sx is a Class and tx an Actor, both without a uid, and strip drops the line end of the
		// captured output.
		assertEquals("Equal IDs, different types", shown.toString().strip());
		assertEquals(List.of("000Equal IDs, different types"), marks("sx", "tx"));

		// Two Properties without uids are expected to get no comment at all.
		merge.L0_Func_SimpleMerge_sm_PackElem(var("sp"), var("tp"));
		assertEquals(List.of(), bodies("sp"));
		assertEquals(List.of(), bodies("tp"));
	}

	@Test
	void markSimilarCommentsAndMovesTraceLinks() throws Exception {
		repo.load("""
			a : uml::classes::kernel::Class
			b : uml::classes::kernel::Class
			c : uml::classes::kernel::Class
			al : sclkernel::IsAllocatedTo
			dep : sclkernel::IsDependentOn
			a allocationToRSL al
			a supplierDependentOn dep
			""");
		// An empty reason gives the mark 000MAP, and the reason why gives 000why.
		merge.L0_Func_SimpleMerge_sm_Marksimilar(var("a"), var("b"), new StringBuilder());
		merge.L0_Func_SimpleMerge_sm_Marksimilar(var("a"), var("c"), new StringBuilder("why"));
		assertEquals(List.of("000MAP"), marks("a", "b"));
		assertEquals(List.of("000why"), marks("a", "c"));
		// The links were only on a, so the first call moved them to b.
		assertEquals(List.of("al"), linked("b", "allocationToRSL"));
		assertEquals(List.of("dep"), linked("b", "supplierDependentOn"));
		assertEquals(List.of(), linked("a", "allocationToRSL"));
		assertEquals(List.of(), linked("a", "supplierDependentOn"));
	}

	@Test
	void utilityDeletesOnlyMarksAndBrokenConnections() throws Exception {
		// m1 and m2 start with 000, k1 has only two zeros, k2 has 000 later in the body and k3 has
		// no body. untyped has an end without a type, and endless has no end. Usage and
		// InterfaceRealization count as Dependency through their superkinds.
		repo.load("""
			m1 : uml::classes::kernel::Comment
			m1.body = 000MAP
			m2 : uml::classes::kernel::Comment
			m2.body = 000 Move
			k1 : uml::classes::kernel::Comment
			k1.body = 00 short
			k2 : uml::classes::kernel::Comment
			k2.body = x000
			k3 : uml::classes::kernel::Comment
			c1 : uml::classes::kernel::Class
			c2 : uml::classes::kernel::Class
			e1 : uml::classes::kernel::Property
			e2 : uml::classes::kernel::Property
			e3 : uml::classes::kernel::Property
			e4 : uml::classes::kernel::Property
			whole : uml::classes::kernel::Association
			untyped : uml::classes::kernel::Association
			endless : uml::classes::kernel::Association
			whole memberEnd e1
			whole memberEnd e2
			e1 type c1
			e2 type c2
			untyped memberEnd e3
			untyped memberEnd e4
			e3 type c1
			used : uml::classes::dependencies::Usage
			used client c1
			used supplier c2
			noClient : uml::classes::dependencies::Dependency
			noClient supplier c2
			noSupplier : uml::classes::interfaces::InterfaceRealization
			noSupplier client c1
			""");
		merge.Utility.L0_Func_Utility_del_UML_Annotation();
		merge.Utility.L0_Func_Utility_del_UML_AssocDepend();
		List<String> left = new ArrayList<>();
		// A nonzero find means the object is still present, and the fixed id order makes the
		// expected list exact.
		for (String id : List.of("m1", "m2", "k1", "k2", "k3", "whole", "untyped", "endless", "used", "noClient", "noSupplier")) {
			if (repo.find(id) != 0) {
				left.add(id);
			}
		}
		// k3 stays because an unset body fails the nonempty check before any prefix is taken.
		assertEquals(List.of("k1", "k2", "k3", "whole", "used"), left);
	}

	@Test
	void resetIdentGivesLevelMinusOneTabs() throws Exception {
		// The expected string is a newline followed by IDENTint minus one tabs: 1 gives none and 3
		// gives two.
		merge.globalVars.elemVar___IDENTint_.val = 1;
		merge.L0_Func__resetIDENT();
		assertEquals("\n", merge.globalVars.elemVar___IDENTstr_.toString());
		merge.globalVars.elemVar___IDENTint_.val = 3;
		merge.L0_Func__resetIDENT();
		assertEquals("\n\t\t", merge.globalVars.elemVar___IDENTstr_.toString());
	}
}
