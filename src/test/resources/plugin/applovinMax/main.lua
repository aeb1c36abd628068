-- The app that the tests drive: the library, and a listener that keeps each event as a line.
ads = require("plugin.applovinMax")
events = {}

function listener(event)
    local line = table.concat({ event.name, event.phase, event.type, tostring(event.isError), tostring(event.error) }, " ")
    if event.rewardLabel then
        line = line .. " " .. event.rewardLabel .. " " .. event.rewardAmount
    end
    events[#events + 1] = line
end

-- Returns the events since the last call, one a line.
function takeEvents()
    local lines = table.concat(events, "\n")
    events = {}
    return lines
end
