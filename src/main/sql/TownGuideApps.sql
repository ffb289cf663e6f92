-- Source of the bundled database src/main/assets/TownGuideApps.sqlite (clsDBase copies that asset
-- to the data folder on first start). Rebuild the asset after any change:
--   rm -f src/main/assets/TownGuideApps.sqlite
--   sqlite3 src/main/assets/TownGuideApps.sqlite < src/main/sql/TownGuideApps.sql
-- Cavan listings are invented sample data.

-- Android writes the locale here when it opens the file read-write.
CREATE TABLE android_metadata (locale TEXT DEFAULT 'en_US');
INSERT INTO android_metadata VALUES ('en_US');

-- clsDBase reads "SELECT _id FROM version WHERE rowid=1" and keeps the copied file while that _id is
-- at least the dbVersion string. _id is not the primary key, so rowid stays 1 whatever the version.
-- dateCreated (dd/MM/yyyy kk:mm) is the first "changed since" date sent to CheckForUpdate.
CREATE TABLE version (
	_id INTEGER NOT NULL,
	dateCreated TEXT NOT NULL
);
INSERT INTO version (_id, dateCreated) VALUES (1, '01/11/2013 12:00');

-- The abbreviation must be a clsTownItem.enumBusinessType name. Home's rows read them as:
-- about = What to Do, food = Where to Eat, shopping = Where to Shop, transport and travel = Where to
-- Stay, services = Services; hair items show only in A-Z and on the map.
CREATE TABLE sections (
	_id INTEGER PRIMARY KEY,
	name TEXT NOT NULL,
	abbreviation TEXT NOT NULL
);
INSERT INTO sections (_id, name, abbreviation) VALUES
	(1, 'What to Do', 'about'),
	(2, 'Where to Shop', 'shopping'),
	(3, 'Services', 'services'),
	(4, 'Where to Eat', 'food'),
	(5, 'Transport', 'transport'),
	(6, 'Where to Stay', 'travel'),
	(7, 'Hair & Beauty', 'hair');

-- value is the name shown and matched by the screens; imageName is the map pin, a cat_* drawable
-- (or <dataPath><imageName>.png for categories the updater adds).
CREATE TABLE categories (
	_id INTEGER PRIMARY KEY,
	value TEXT NOT NULL,
	imageName TEXT NOT NULL DEFAULT ''
);
INSERT INTO categories (_id, value, imageName) VALUES
	(1, 'Attractions', 'cat_attractions'),
	(2, 'Activities', 'cat_activity'),
	(3, 'Parks & Walks', 'cat_park'),
	(4, 'Tourist Information', 'cat_tourism'),
	(5, 'Restaurants', 'cat_restaurant'),
	(6, 'Cafes', 'cat_cafe'),
	(7, 'Pubs', 'cat_pub'),
	(8, 'Takeaways', 'cat_takeaway'),
	(9, 'Fashion', 'cat_fashion'),
	(10, 'Gifts & Crafts', 'cat_craft'),
	(11, 'Supermarkets', 'cat_supermarket'),
	(12, 'Hotels', 'cat_hotel'),
	(13, 'B&Bs', 'cat_house'),
	(14, 'Self Catering', 'cat_property'),
	(15, 'Caravan & Camping', 'cat_travel'),
	(16, 'Pharmacists', 'cat_chemist'),
	(17, 'Car Parks', 'cat_car'),
	(18, 'Police', 'cat_police'),
	(19, 'Public Toilets', 'cat_services'),
	(20, 'Hair & Beauty', 'cat_hairdresser');

-- _id is the guide server's item ID (the updater inserts it as given); _guid is the update key.
-- Images are drawable names, else <dataPath><name>.jpg; a second image shows the gallery.
-- serviceLevel 'Gold' is listed first with full details, 'Basic' gets the placeholder image and
-- shows only address and phones. latitude/longitude -1 (or NULL) means unknown: the map geocodes
-- the address unless isInfo is 1.
CREATE TABLE items_NEW (
	_id INTEGER PRIMARY KEY,
	_appID INTEGER NOT NULL DEFAULT 69,
	_guid TEXT NOT NULL UNIQUE,
	isInfo INTEGER NOT NULL DEFAULT 0,
	orderIndex INTEGER NOT NULL DEFAULT 1,
	name TEXT NOT NULL,
	imageName TEXT DEFAULT '',
	imageName2 TEXT DEFAULT '',
	imageName3 TEXT DEFAULT '',
	imageName4 TEXT DEFAULT '',
	imageName5 TEXT DEFAULT '',
	address1 TEXT DEFAULT '',
	address2 TEXT DEFAULT '',
	address3 TEXT DEFAULT '',
	town TEXT DEFAULT '',
	county TEXT DEFAULT '',
	country TEXT DEFAULT '',
	postCode TEXT DEFAULT '',
	phone TEXT DEFAULT '',
	mobile TEXT DEFAULT '',
	email TEXT DEFAULT '',
	web TEXT DEFAULT '',
	facebook TEXT DEFAULT '',
	twitter TEXT DEFAULT '',
	latitude REAL,
	longitude REAL,
	smallInfo TEXT DEFAULT '',
	infoString TEXT DEFAULT '',
	tags TEXT DEFAULT '',
	serviceLevel TEXT DEFAULT 'Basic'
);

INSERT INTO items_NEW (_id, _guid, isInfo, name, imageName, imageName2, imageName3, address1, town, county, country, phone, mobile, email, web, facebook, twitter, serviceLevel, latitude, longitude, smallInfo, infoString, tags) VALUES
	(1, 'b3d1c7a0-5e2f-4a8c-9d41-000000000001', 0, 'The Bridge Street Bistro', 'item_adhyasliaw', '', '', '12 Bridge Street', 'Cavan', 'Co. Cavan', 'Ireland', '049 437 1201', '087 310 4412', 'info@bridgestreetbistro.example', 'www.bridgestreetbistro.example', 'www.facebook.com/bridgestreetbistro', 'twitter.com/bridgestbistro', 'Gold', 53.98931, -7.35962, 'Open Tuesday to Sunday, 12pm - 10pm', 'Modern Irish cooking in the heart of Cavan town.\nLocal beef, lamb and lake fish, with an early bird menu every evening until 7pm.', 'restaurant,bistro,dinner,lunch'),
	(2, 'b3d1c7a0-5e2f-4a8c-9d41-000000000002', 0, 'Market Square Cafe', 'item_adiobfmwcb', '', '', 'Market Square', 'Cavan', 'Co. Cavan', 'Ireland', '049 436 2288', '086 221 5530', 'hello@marketsquarecafe.example', 'www.marketsquarecafe.example', 'www.facebook.com/marketsquarecafecavan', '', 'Gold', 53.99121, -7.36027, 'Open daily from 8am', 'Breakfasts, home-made soups and fresh scones overlooking the Market Square.', 'cafe,coffee,breakfast'),
	(3, 'b3d1c7a0-5e2f-4a8c-9d41-000000000003', 0, 'Kennedy''s Bar', '', '', '', '20 Main Street', 'Cavan', 'Co. Cavan', 'Ireland', '049 433 1187', '', '', '', '', '', 'Basic', 53.99048, -7.35981, '', 'Traditional town pub with music at the weekends.', 'pub,bar'),
	(4, 'b3d1c7a0-5e2f-4a8c-9d41-000000000004', 0, 'Cathedral of St Patrick and St Felim', 'item_advytdrycq', 'item_cfmbjykdsf_2', '', 'Farnham Street', 'Cavan', 'Co. Cavan', 'Ireland', '049 433 1404', '', 'office@cavancathedral.example', 'www.cavancathedral.example', '', '', 'Gold', 53.99362, -7.36441, 'Open daily 8am - 6pm', 'The cathedral on Farnham Street is the town''s landmark, with a fine portico and stained glass.\nVisitors are welcome outside service times.', 'church,cathedral,history'),
	(5, 'b3d1c7a0-5e2f-4a8c-9d41-000000000005', 0, 'Farnham Street Gallery', 'item_aixitxomba', '', '', '27 Farnham Street', 'Cavan', 'Co. Cavan', 'Ireland', '049 437 5521', '', 'gallery@farnhamstreetgallery.example', 'www.farnhamstreetgallery.example', 'www.facebook.com/farnhamstreetgallery', '', 'Gold', -1, -1, 'Tuesday to Saturday, 10am - 5pm', 'Exhibitions of painting, photography and crafts by artists from Cavan and the border counties.', 'gallery,art,exhibition'),
	(6, 'b3d1c7a0-5e2f-4a8c-9d41-000000000006', 0, 'Abbey Graveyard and Bell Tower', '', '', '', 'Abbey Street', 'Cavan', 'Co. Cavan', 'Ireland', '', '', '', '', '', '', 'Basic', 53.99051, -7.36148, '', 'The old bell tower is all that remains of the town''s medieval friary.', 'history,heritage'),
	(7, 'b3d1c7a0-5e2f-4a8c-9d41-000000000007', 0, 'Cavan Courthouse', '', '', '', 'Farnham Street', 'Cavan', 'Co. Cavan', 'Ireland', '049 433 1022', '', '', '', '', '', 'Basic', 53.99288, -7.36283, '', 'A classical courthouse of cut limestone.', 'history,architecture'),
	(8, 'b3d1c7a0-5e2f-4a8c-9d41-000000000008', 0, 'Breffni Leisure Centre', 'item_ajbszgtpft', 'item_emoonismgl_2', 'item_afdihbdnxu_3', 'Dublin Road', 'Cavan', 'Co. Cavan', 'Ireland', '049 436 1300', '087 655 0182', 'bookings@breffnileisure.example', 'www.breffnileisure.example', 'www.facebook.com/breffnileisure', 'twitter.com/breffnileisure', 'Gold', 53.98602, -7.35398, 'Pool open 7am - 10pm', 'Swimming pool, gym, sauna and classes for all ages.\nFamily swim every Saturday and Sunday afternoon.', 'swimming,gym,leisure,family'),
	(9, 'b3d1c7a0-5e2f-4a8c-9d41-000000000009', 0, 'Cavan Heritage Walking Trail', 'item_akauqxswtf', '', '', 'Market Square', 'Cavan', 'Co. Cavan', 'Ireland', '049 433 1942', '', 'heritage@cavantown.example', 'www.contenthost.example/data/docs/cavan_heritage_trail.pdf', '', '', 'Gold', 53.99133, -7.36005, 'Starts at Market Square, about 90 minutes', 'A self-guided walk past the town''s historic buildings. Tap Visit Website for the trail map (PDF).', 'walk,heritage,trail'),
	(10, 'b3d1c7a0-5e2f-4a8c-9d41-000000000010', 0, 'Lakeside Angling Hire', '', '', '', 'Killykeen Road', 'Cavan', 'Co. Cavan', 'Ireland', '049 433 2290', '085 144 7781', '', '', '', '', 'Basic', 54.00311, -7.42014, '', 'Boats, rods and bait for the Cavan lakes.', 'angling,fishing,boats'),
	(11, 'b3d1c7a0-5e2f-4a8c-9d41-000000000011', 0, 'Killykeen Forest Park', 'item_akcjdqqlxu', '', '', 'Killykeen', 'Cavan', 'Co. Cavan', 'Ireland', '049 433 2541', '', 'killykeen@forestparks.example', 'www.killykeenforest.example', '', '', 'Gold', 54.00453, -7.44812, 'Open all year', 'Woodland and lakeshore trails on Lough Oughter, with picnic areas and a ring fort.', 'forest,walks,lake,picnic'),
	(12, 'b3d1c7a0-5e2f-4a8c-9d41-000000000012', 0, 'Swellan Lake Walk', '', '', '', 'Swellan Lower', 'Cavan', 'Co. Cavan', 'Ireland', '', '', '', '', '', '', 'Basic', 53.99602, -7.35407, '', 'A short loop around Swellan Lake, ten minutes from the town centre.', 'walk,lake'),
	(13, 'b3d1c7a0-5e2f-4a8c-9d41-000000000013', 0, 'Riverside Walk', '', '', '', 'Bridge Street', 'Cavan', 'Co. Cavan', 'Ireland', '', '', '', '', '', '', 'Basic', 53.98852, -7.35896, '', 'A level path along the Kinnypottle river.', 'walk,river'),
	(14, 'b3d1c7a0-5e2f-4a8c-9d41-000000000014', 1, 'Cavan Tourist Information', 'item_akoixzqlxt', '', '', '', '', '', '', '049 433 1942', '', 'tourism@cavantown.example', 'www.visitcavan.example', 'www.facebook.com/visitcavantown', 'twitter.com/visitcavantown', 'Gold', NULL, NULL, 'Phone lines open Monday to Friday, 9am - 5pm', 'Maps, guides and accommodation booking for Cavan town and county.\nAsk for the free heritage trail leaflet.', 'tourism,information,maps'),
	(15, 'b3d1c7a0-5e2f-4a8c-9d41-000000000015', 0, 'Olive Tree Italian', 'item_alzwopeeum', '', '', '45 Main Street', 'Cavan', 'Co. Cavan', 'Ireland', '049 437 9900', '', 'book@olivetreecavan.example', 'www.olivetreecavan.example', 'www.facebook.com/olivetreecavan', '', 'Gold', 53.99152, -7.36011, 'Open every evening from 5pm', 'Pizza, pasta and Italian classics, with a children''s menu.', 'restaurant,italian,pizza'),
	(16, 'b3d1c7a0-5e2f-4a8c-9d41-000000000016', 0, 'Lough Oughter Grill', '', '', '', '9 Church Street', 'Cavan', 'Co. Cavan', 'Ireland', '049 436 8123', '', '', '', '', '', 'Basic', 53.99079, -7.36232, '', 'Steaks, burgers and grills.', 'restaurant,grill,steak'),
	(17, 'b3d1c7a0-5e2f-4a8c-9d41-000000000017', 0, 'The Coffee Dock', '', '', '', '8 Church Street', 'Cavan', 'Co. Cavan', 'Ireland', '049 437 0212', '', '', '', '', '', 'Basic', 53.99061, -7.36198, '', 'Coffee, sandwiches and cakes.', 'cafe,coffee'),
	(18, 'b3d1c7a0-5e2f-4a8c-9d41-000000000018', 0, 'Crusty Loaf Bakery Cafe', 'item_aptjwmwlnp', '', '', '60 Main Street', 'Cavan', 'Co. Cavan', 'Ireland', '049 433 5570', '', 'orders@crustyloaf.example', '', 'www.facebook.com/crustyloafcavan', '', 'Gold', 53.99221, -7.36049, 'Monday to Saturday, 7.30am - 6pm', 'Bread baked on the premises every morning, cakes to order and a busy lunch counter.', 'bakery,cafe,cakes'),
	(19, 'b3d1c7a0-5e2f-4a8c-9d41-000000000019', 0, 'The Old Forge Bar', 'item_aqdauxjsfb', 'item_gaaphvlluw_2', '', '3 Bridge Street', 'Cavan', 'Co. Cavan', 'Ireland', '049 433 1655', '086 902 1145', 'theoldforge@pubmail.example', 'www.theoldforgebar.example', 'www.facebook.com/theoldforgebar', 'twitter.com/oldforgebar', 'Gold', 53.98879, -7.35931, 'Live music Friday and Saturday', 'A pub in a restored forge, with a beer garden and bar food served all day.', 'pub,bar,music,food'),
	(20, 'b3d1c7a0-5e2f-4a8c-9d41-000000000020', 0, 'McCabe''s Lounge', '', '', '', '14 Church Street', 'Cavan', 'Co. Cavan', 'Ireland', '049 433 2074', '', '', '', '', '', 'Basic', 53.99108, -7.36271, '', 'Quiet lounge bar with sport on the big screen.', 'pub,bar,sport'),
	(21, 'b3d1c7a0-5e2f-4a8c-9d41-000000000021', 0, 'The Drumlin Inn', 'item_asrtfeauew', '', '', '52 Farnham Street', 'Cavan', 'Co. Cavan', 'Ireland', '049 437 4418', '', 'drumlininn@pubmail.example', 'www.thedrumlininn.example', '', '', 'Gold', 53.99318, -7.36329, 'Food served 12pm - 9pm', 'A family-run inn with an open fire, carvery lunch and traditional sessions on Thursdays.', 'pub,inn,carvery,music'),
	(22, 'b3d1c7a0-5e2f-4a8c-9d41-000000000022', 0, 'Golden Dragon Takeaway', '', '', '', '71 Main Street', 'Cavan', 'Co. Cavan', 'Ireland', '049 436 5588', '', '', '', '', '', 'Basic', 53.99262, -7.36071, '', 'Chinese takeaway, open late.', 'takeaway,chinese'),
	(23, 'b3d1c7a0-5e2f-4a8c-9d41-000000000023', 0, 'Breffni Chipper', '', '', '', '18 Bridge Street', 'Cavan', 'Co. Cavan', 'Ireland', '049 433 0099', '', '', '', '', '', 'Basic', 53.98913, -7.35944, '', 'Fish and chips.', 'takeaway,chipper'),
	(24, 'b3d1c7a0-5e2f-4a8c-9d41-000000000024', 0, 'Pizza Point', 'item_axiibkegyb', '', '', '33 Main Street', 'Cavan', 'Co. Cavan', 'Ireland', '049 437 8787', '087 878 7878', 'orders@pizzapointcavan.example', 'www.pizzapointcavan.example', '', '', 'Gold', 53.99102, -7.35999, 'Delivery in town, 5pm - midnight', 'Stone-baked pizzas, wings and sides, to collect or delivered.', 'takeaway,pizza,delivery'),
	(25, 'b3d1c7a0-5e2f-4a8c-9d41-000000000025', 0, 'Reilly''s Menswear', 'item_bejfmifaqm', '', '', '40 Main Street', 'Cavan', 'Co. Cavan', 'Ireland', '049 433 1512', '', 'shop@reillysmenswear.example', 'www.reillysmenswear.example', '', '', 'Gold', 53.99141, -7.36022, 'Monday to Saturday, 9am - 6pm', 'Suits, casual wear and formal hire for weddings and debs.', 'clothes,menswear,suit hire'),
	(26, 'b3d1c7a0-5e2f-4a8c-9d41-000000000026', 0, 'Bella Boutique', 'item_bhtooqtsrc', '', '', '5 Church Street', 'Cavan', 'Co. Cavan', 'Ireland', '049 437 6610', '083 401 2290', 'bella@bellaboutique.example', 'www.bellaboutique.example', 'www.facebook.com/bellaboutiquecavan', 'twitter.com/bellaboutiquecv', 'Gold', 53.99057, -7.36175, '', 'Ladies'' fashion, occasion wear and accessories.', 'clothes,ladies,fashion'),
	(27, 'b3d1c7a0-5e2f-4a8c-9d41-000000000027', 0, 'The Shoe Box', '', '', '', '58 Main Street', 'Cavan', 'Co. Cavan', 'Ireland', '049 433 4471', '', '', '', '', '', 'Basic', 53.99213, -7.36043, '', 'Shoes for all the family.', 'shoes'),
	(28, 'b3d1c7a0-5e2f-4a8c-9d41-000000000028', 0, 'Breffni Crafts', 'item_biokkmjlgw', '', '', '30 Farnham Street', 'Cavan', 'Co. Cavan', 'Ireland', '049 437 2255', '', 'crafts@breffnicrafts.example', 'www.breffnicrafts.example', 'www.facebook.com/breffnicrafts', '', 'Gold', 53.99241, -7.36296, 'Monday to Saturday, 10am - 5.30pm', 'Pottery, woodturning, knitwear and prints made in Cavan.', 'crafts,gifts,pottery'),
	(29, 'b3d1c7a0-5e2f-4a8c-9d41-000000000029', 0, 'The Card Corner', '', '', '', '7 Bridge Street', 'Cavan', 'Co. Cavan', 'Ireland', '049 433 8801', '', '', '', '', '', 'Basic', 53.98897, -7.35949, '', 'Cards, wrapping and small gifts.', 'cards,gifts'),
	(30, 'b3d1c7a0-5e2f-4a8c-9d41-000000000030', 0, 'Lakeland Pottery', 'item_bjdqnrdbxr', '', '', '2 Church Street', 'Cavan', 'Co. Cavan', 'Ireland', '049 436 0440', '', 'studio@lakelandpottery.example', 'www.lakelandpottery.example', '', '', 'Gold', 53.99036, -7.36141, 'Studio visits by appointment', 'Hand-thrown stoneware made in the workshop behind the shop.', 'pottery,crafts,gifts'),
	(31, 'b3d1c7a0-5e2f-4a8c-9d41-000000000031', 0, 'Cavan Fresh Foods', 'item_bjldydixxt', '', '', '88 Main Street', 'Cavan', 'Co. Cavan', 'Ireland', '049 433 6000', '', 'store@cavanfreshfoods.example', 'www.cavanfreshfoods.example', 'www.facebook.com/cavanfreshfoods', '', 'Gold', 53.99318, -7.36103, 'Open 7 days, 7am - 10pm', 'Groceries, a butcher counter, hot food deli and off licence.', 'supermarket,groceries,deli'),
	(32, 'b3d1c7a0-5e2f-4a8c-9d41-000000000032', 0, 'Fairgreen Foodstore', '', '', '', 'Fairgreen', 'Cavan', 'Co. Cavan', 'Ireland', '049 433 1783', '', '', '', '', '', 'Basic', 53.98731, -7.35702, '', 'Convenience store and newsagent.', 'shop,groceries,newsagent'),
	(33, 'b3d1c7a0-5e2f-4a8c-9d41-000000000033', 0, 'Daly''s Grocery', '', '', '', '21 Farnham Street', 'Cavan', 'Co. Cavan', 'Ireland', '049 433 1266', '', '', '', '', '', 'Basic', 53.99201, -7.36271, '', 'Local grocer with fruit and vegetables.', 'grocery,fruit,vegetables'),
	(34, 'b3d1c7a0-5e2f-4a8c-9d41-000000000034', 0, 'Breffni Arms Hotel', 'item_bjojyyenjg', '', '', '40 Farnham Street', 'Cavan', 'Co. Cavan', 'Ireland', '049 433 1900', '087 190 0190', 'stay@breffniarms.example', 'www.breffniarms.example', 'www.facebook.com/breffniarmshotel', 'twitter.com/breffniarms', 'Gold', 53.99282, -7.36318, 'Restaurant open 12pm - 9.30pm', 'A town-centre hotel with 40 rooms, a restaurant and a bar.\nFree parking for guests.', 'hotel,restaurant,bar,rooms'),
	(35, 'b3d1c7a0-5e2f-4a8c-9d41-000000000035', 0, 'Lakeside Manor Hotel', 'item_bjqrguoidc', '', '', 'Virginia Road', 'Cavan', 'Co. Cavan', 'Ireland', '049 437 3300', '', 'reservations@lakesidemanor.example', 'www.lakesidemanor.example', 'www.facebook.com/lakesidemanorhotel', '', 'Gold', 53.98306, -7.34502, 'Spa open daily', 'Country house hotel with lake views, a spa and golf nearby.', 'hotel,spa,golf'),
	(36, 'b3d1c7a0-5e2f-4a8c-9d41-000000000036', 0, 'Dublin Road Lodge', '', '', '', 'Dublin Road', 'Cavan', 'Co. Cavan', 'Ireland', '049 436 2121', '', '', '', '', '', 'Basic', 53.98541, -7.35202, '', 'Budget rooms ten minutes'' walk from the town.', 'hotel,budget'),
	(37, 'b3d1c7a0-5e2f-4a8c-9d41-000000000037', 0, 'Rose Cottage B&B', 'item_bkbnpcunbd', '', '', 'Cootehill Road', 'Cavan', 'Co. Cavan', 'Ireland', '049 433 2618', '086 336 4120', 'rosecottage@bandb.example', 'www.rosecottagecavan.example', '', '', 'Gold', 53.99702, -7.35191, 'Rooms from 35 euro per person sharing', 'Four en-suite rooms, a full Irish breakfast and a garden.', 'bed and breakfast,b&b'),
	(38, 'b3d1c7a0-5e2f-4a8c-9d41-000000000038', 0, 'Oakview B&B', '', '', '', 'Killymooney', 'Cavan', 'Co. Cavan', 'Ireland', '049 433 4480', '085 770 2134', '', '', '', '', 'Basic', 53.99804, -7.36602, '', 'Family home with three guest rooms.', 'bed and breakfast,b&b'),
	(39, 'b3d1c7a0-5e2f-4a8c-9d41-000000000039', 0, 'Hilltop Farmhouse B&B', '', '', '', 'Drumalee', 'Cavan', 'Co. Cavan', 'Ireland', '049 433 7714', '', '', '', '', '', 'Basic', 54.00102, -7.36004, '', 'Working farm with views over the drumlins.', 'bed and breakfast,farmhouse'),
	(40, 'b3d1c7a0-5e2f-4a8c-9d41-000000000040', 0, 'Lakeview Cottages', 'item_bkfikxpkur', '', '', 'Killykeen Road', 'Cavan', 'Co. Cavan', 'Ireland', '049 433 9012', '087 901 2340', 'book@lakeviewcottages.example', 'www.lakeviewcottages.example', 'www.facebook.com/lakeviewcottagescavan', '', 'Gold', 54.00201, -7.41503, 'Weekly and weekend lets', 'Six cottages sleeping four to six, by the lake shore.', 'self catering,cottages'),
	(41, 'b3d1c7a0-5e2f-4a8c-9d41-000000000041', 0, 'Town Centre Apartments', '', '', '', '11 Church Street', 'Cavan', 'Co. Cavan', 'Ireland', '049 437 1155', '', '', '', '', '', 'Basic', 53.99091, -7.36248, '', 'Two-bedroom apartments over the shops.', 'self catering,apartments'),
	(42, 'b3d1c7a0-5e2f-4a8c-9d41-000000000042', 0, 'Killykeen Caravan Park', 'item_bkokcpyqba', '', '', 'Killykeen', 'Cavan', 'Co. Cavan', 'Ireland', '049 433 2602', '087 260 2602', 'camp@killykeencaravans.example', 'www.killykeencaravans.example', '', '', 'Gold', 54.00621, -7.44203, 'April to September', 'Hard-standing pitches with electric hook-up, tent field and shower block.', 'caravan,camping,motorhome'),
	(43, 'b3d1c7a0-5e2f-4a8c-9d41-000000000043', 0, 'Lough Oughter Camping', '', '', '', 'Gartnanoul', 'Cavan', 'Co. Cavan', 'Ireland', '', '085 433 1090', '', '', '', '', 'Basic', 54.01103, -7.43002, '', 'Basic lakeside camping.', 'camping,tents'),
	(44, 'b3d1c7a0-5e2f-4a8c-9d41-000000000044', 0, 'Main Street Pharmacy', 'item_blamitzosy', '', '', '50 Main Street', 'Cavan', 'Co. Cavan', 'Ireland', '049 433 1330', '', 'care@mainstreetpharmacy.example', 'www.mainstreetpharmacy.example', '', '', 'Gold', 53.99182, -7.36031, 'Monday to Saturday, 9am - 6.30pm', 'Prescriptions, health checks and beauty counter.', 'pharmacy,chemist,prescriptions'),
	(45, 'b3d1c7a0-5e2f-4a8c-9d41-000000000045', 0, 'Bridge Street Chemist', '', '', '', '22 Bridge Street', 'Cavan', 'Co. Cavan', 'Ireland', '049 433 2021', '', '', '', '', '', 'Basic', 53.98921, -7.35951, '', 'Community pharmacy.', 'pharmacy,chemist'),
	(46, 'b3d1c7a0-5e2f-4a8c-9d41-000000000046', 0, 'Farnham Pharmacy', '', '', '', '15 Farnham Street', 'Cavan', 'Co. Cavan', 'Ireland', '049 437 3131', '', '', '', '', '', 'Basic', 53.99171, -7.36253, '', 'Pharmacy and photo printing.', 'pharmacy,chemist'),
	(47, 'b3d1c7a0-5e2f-4a8c-9d41-000000000047', 0, 'Farnham Street Car Park', '', '', '', 'Farnham Street', 'Cavan', 'Co. Cavan', 'Ireland', '', '', '', '', '', '', 'Basic', 53.99402, -7.36382, '', 'Pay and display, 120 spaces.', 'parking'),
	(48, 'b3d1c7a0-5e2f-4a8c-9d41-000000000048', 0, 'Town Hall Car Park', '', '', '', 'Town Hall Street', 'Cavan', 'Co. Cavan', 'Ireland', '', '', '', '', '', '', 'Basic', 53.99003, -7.36202, '', 'Pay and display, 80 spaces.', 'parking'),
	(49, 'b3d1c7a0-5e2f-4a8c-9d41-000000000049', 0, 'Railway Road Car Park', '', '', '', 'Railway Road', 'Cavan', 'Co. Cavan', 'Ireland', '', '', '', '', '', '', 'Basic', 53.98802, -7.35803, '', 'Free after 6pm, 200 spaces.', 'parking'),
	(50, 'b3d1c7a0-5e2f-4a8c-9d41-000000000050', 0, 'Cavan Garda Station', 'item_bofhylybkt', '', '', 'Dublin Road', 'Cavan', 'Co. Cavan', 'Ireland', '049 436 8800', '', '', '', '', '', 'Gold', 53.98701, -7.35502, 'Public office open 24 hours', 'In an emergency call 999 or 112.', 'garda,police,emergency'),
	(51, 'b3d1c7a0-5e2f-4a8c-9d41-000000000051', 0, 'Market Square Public Toilets', '', '', '', 'Market Square', 'Cavan', 'Co. Cavan', 'Ireland', '', '', '', '', '', '', 'Basic', 53.99111, -7.36041, '', 'Open 9am - 6pm, wheelchair accessible.', 'toilets'),
	(52, 'b3d1c7a0-5e2f-4a8c-9d41-000000000052', 0, 'Abbey Street Public Toilets', '', '', '', 'Abbey Street', 'Cavan', 'Co. Cavan', 'Ireland', '', '', '', '', '', '', 'Basic', 53.99032, -7.36102, '', 'Open 9am - 6pm.', 'toilets'),
	(53, 'b3d1c7a0-5e2f-4a8c-9d41-000000000053', 0, 'Cutting Edge Salon', 'item_bonvenwtys', '', '', '26 Main Street', 'Cavan', 'Co. Cavan', 'Ireland', '049 437 0770', '086 707 7070', 'appointments@cuttingedgecavan.example', 'www.cuttingedgecavan.example', 'www.facebook.com/cuttingedgecavan', '', 'Gold', 53.99071, -7.35990, 'Late opening Thursday', 'Cuts, colour and styling for ladies and gents.', 'hairdresser,salon,hair'),
	(54, 'b3d1c7a0-5e2f-4a8c-9d41-000000000054', 0, 'Serenity Beauty Rooms', '', '', '', '6 Farnham Street', 'Cavan', 'Co. Cavan', 'Ireland', '049 433 5151', '', '', '', '', '', 'Basic', 53.99122, -7.36231, '', 'Nails, tanning and treatments.', 'beauty,nails');

-- One row per item, section and category; an item may sit in several categories.
CREATE TABLE lnk_ISC (
	_itemID INTEGER NOT NULL,
	_sectionID INTEGER NOT NULL,
	_categoryID INTEGER NOT NULL
);
INSERT INTO lnk_ISC (_itemID, _sectionID, _categoryID) VALUES
	(4, 1, 1), (5, 1, 1), (6, 1, 1), (7, 1, 1),
	(8, 1, 2), (9, 1, 2), (10, 1, 2),
	(11, 1, 3), (12, 1, 3), (13, 1, 3),
	(14, 1, 4),
	(1, 4, 5), (15, 4, 5), (16, 4, 5), (34, 4, 5),
	(2, 4, 6), (17, 4, 6), (18, 4, 6),
	(3, 4, 7), (19, 4, 7), (20, 4, 7), (21, 4, 7),
	(22, 4, 8), (23, 4, 8), (24, 4, 8),
	(25, 2, 9), (26, 2, 9), (27, 2, 9),
	(28, 2, 10), (29, 2, 10), (30, 2, 10),
	(31, 2, 11), (32, 2, 11), (33, 2, 11),
	(34, 6, 12), (35, 6, 12), (36, 6, 12),
	(37, 6, 13), (38, 6, 13), (39, 6, 13),
	(40, 6, 14), (41, 6, 14),
	(42, 5, 15), (43, 5, 15),
	(44, 3, 16), (45, 3, 16), (46, 3, 16),
	(47, 3, 17), (48, 3, 17), (49, 3, 17),
	(50, 3, 18),
	(51, 3, 19), (52, 3, 19),
	(53, 7, 20), (54, 7, 20);
