-- The README's example: run it with
--   mvn -q test -Dtest=CoronaLauncher -Dmain.lua=examples/main.lua
local applovinMax = require("plugin.applovinMax")

local shown = {}

local function listener(event)
    local fields = {}
    for _, key in ipairs({ "name", "phase", "type", "isError", "error", "rewardLabel", "rewardAmount" }) do
        if event[key] ~= nil then
            fields[#fields + 1] = key .. "=" .. tostring(event[key])
        end
    end
    print("event: " .. table.concat(fields, " "))

    -- Show each ad once, the first time it loads.
    if event.phase == "adLoaded" and not event.isError and not shown[event.type] then
        shown[event.type] = true
        print(event.type .. " loaded: " .. tostring(applovinMax.isLoaded(event.type)))
        if event.type == "banner" then
            print("banner height: " .. applovinMax.getBannerHeight())
        end
        applovinMax.show(event.type, "bottom")
    end

    -- Once the rewarded video is over, the banner goes too.
    if event.phase == "didHideAd" and event.type == "rewardedVideo" then
        applovinMax.hide("banner")
        print("banner hidden")
    end
end

applovinMax.setHasUserConsent(true)
applovinMax.setIsAgeRestrictedUser(false)
applovinMax.setFBTrackingEnabled()
applovinMax.init(listener)
applovinMax.debugMode()
print("device ad id: " .. tostring(applovinMax.getDeviceAdId()))

applovinMax.load("banner", { androidAdUnit = "banner-ad-unit" })
applovinMax.load("interstitial", { androidAdUnit = "interstitial-ad-unit" })
applovinMax.load("rewardedVideo", { androidAdUnit = "rewarded-ad-unit" })
