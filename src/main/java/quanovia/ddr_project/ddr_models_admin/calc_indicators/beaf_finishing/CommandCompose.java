package quanovia.ddr_project.ddr_models_admin.calc_indicators.beaf_finishing;

import java.util.ArrayList;
import java.util.List;

import quanovia.ddr_project.ddr_models_admin.calc_indicators.Command;

/**
 * Composite command: runs the added commands in the order they were added
 */
public class CommandCompose implements Command {

	private List<Command> commands = new ArrayList<Command>();

	public void add(Command command) {
		commands.add(command);
	}

	@Override
	public void execute() {
		// Commands run in the order they were added. An exception from one stops the rest.
		for (Command command : commands) {
			command.execute();
		}
	}

}
