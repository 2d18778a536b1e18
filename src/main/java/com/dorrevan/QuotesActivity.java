/*
 * Lets the user pick one quote in two steps, first a category and then a quote, and hands the
 * chosen text back through a static field. The class holds one label array plus one quote array
 * per label, shows the labels in one ListView, and on a tap swaps that list for a second ListView
 * filled from the matching quote array. A tap in the second list sets an OK result, finishes the
 * activity and stores the text in quote. onBackPressed undoes the swap while the second list is
 * visible. The two list fields and quote are the state these steps share.
 */
package com.dorrevan;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ListView;

/**
 * The activity both hosts the two lists and owns every quote array, so the nested click handlers
 * read the arrays directly as outer-class fields. No table links a row to its array; the numbered
 * tests in onCreate are the only link.
 */
public class QuotesActivity extends AppCompatActivity
{

    /**
     * lv shows the category labels and listView shows the quotes of one category. They are fields,
     * not locals, because onBackPressed switches between them long after onCreate has returned.
     * Each category branch and each back step sets one of them VISIBLE and the other INVISIBLE.
     */
    ListView lv , listView;
    /**
     * Holds the text of the last quote picked in any instance of this activity, since it is
     * static. It is null until the first pick and is never cleared here, so a later visit that
     * ends with a back press leaves the earlier pick in place. The result intent carries no
     * extras, so this field is the only way the chosen text leaves the activity.
     */
    public static String quote  ;
    /**
     * Category labels in display order, 49 of them at indexes 0 to 48. A label's index, not its
     * text, picks the quote array in the click handler, so spaces and spellings here change only
     * what the user sees. Inserting a label in the middle shifts the index of every later label,
     * and each of those branches would then open the wrong array.
     */
    String[] categories ={"Life" ,"Inspirational", "Motivational", " Positive", "Love", "Funny", "Success ", " Age","Alone",
            "Anger" , "Beauty" , "Courage",
            "Dad","Death", "Dreams", "Education", "Equality" , "Experience", "Failure" , "Faith", "Family" ,
            "Fear", "Christmass","Fitness", "Forgiveness",
            "Happiness" , "History", "Jealousy", "Leadership", "Mother",
            "Moving On" , "Music" , "Nature", "New Year"  , "Patience" , "Patriotism", "Poetry", "Relationship",
            "Romantic"  , "Woman" ,"Work" ,   "Valentines Day" , "Trust", "Time" ,
            "War" , "Teacher", "Sports", "Sad" , "Smile"};
    /**
     * Instance field, unlike most quote arrays here, which are static. The row handler reaches it
     * through the enclosing activity. Backs categories index 2, "Motivational", with 10 entries.
     */
    public String [] motivational = {
            "The most certain way to succeed is always to try just one more time.\n\n(Thomas A. Edison)",
            "It does not matter how slowly you go as long as you do not stop. \n\n(Confucius) ",
            "Always do your best. What you plant now, you will harvest later. \n\n(Og Mandino) ",
            "It always seems impossible until it's done. \n\n(Nelson Mandela) ",
            "If you can dream it, you can do it. \n\n(Walt Disney) ",
            "The secret of getting ahead is getting started. \n\n(Mark Twain) ",
            "Keep your eyes on the stars, and your feet on the ground. \n\n(Theodore Roosevelt) ",
            "If you fell down yesterday, stand up today. \n\n(H. G. Wells) ",
            "You can't cross the sea merely by standing and staring at the water. \n\n(Rabindranath Tagore) ",
            "You are never too old to set another goal or to dream a new dream. \n\n(Les Brown) "
    };
    /**
     * Backs categories index 0, "Life". Each entry ends with two line breaks and the attribution
     * in parentheses. This class shows the text as stored and never splits it.
     */
    public static String[] life ={
            "Life Is Not About Finding Yourself. Life Is About Creating Yourself \n\n(George Bernard Shaw)" ,
            "Only I Can Change My Life. No One Can Do It For Me\n\n (Carol Burnett)" ,
            "Life Is 10% What Happens To You & 90% How You React To It\n\n (Charles R. Swindoll)",
            "Life Is Like Bicycle. To Keep Your Balance, You Must Keep Moving\n\n (Albert Einstein)",
            "All You Need In Life Is Ignorance & Confidence, Then Success Is Sure\n\n (Mark Twain)",
            "You Can Not Has A Positive Life With Negative Mind\n\n (Joyce Meyer)",
            "Live Life To The Fullest & Focus On The Positive\n\n (Matt Camero)",
            "The More You Praise & Celebrate Your Life, The More There Is In Life To Celebrate\n\n (Oprah Winfrey)",
            "The Only Disability In Life Is a Bad Attitude\n\n (Scott Hamilton)",
            "Only A Life Lived For Others Is A Life Worthwhile\n\n (Albert Einstein)"
    };
    /**
     * Backs categories index 1, "Inspirational". The handler reads inspirational[position], so the
     * shown rows must stay one-to-one with these 10 entries.
     */
    public static String [] inspirational = {
            "The best preparation for tomorrow is doing your best today. \n\n (H. Jackson Brown, Jr.)",
            "Believe you can and you're halfway there. \n\n (Theodore Roosevelt)",
            "If opportunity doesn't knock, build a door\n\n (Milton Berle)",
            "Happiness is not something you postpone for the future; it is something you design for the present. \n\n (Jim Rohn)",
            "Nothing is impossible, the word itself says 'I'm possible'. \n\n (Audrey Hepburn)",
            "Perfection is not attainable, but if we chase perfection we can catch excellence. \n\n (Vince Lombardi)",
            "Try to be a rainbow in someone's cloud. \n\n (Maya Angelou) ",
            "Change your thoughts and you can change your world. \n\n (Norman Vincent Peale) ",
            "Someone is sitting in the shade today because someone planted a tree a long time ago. \n\n (Warren Buffett) ",
            "A hero is someone who has given his or her life to something bigger than oneself. \n\n (Joseph Campbell) "
    } ;
    /**
     * Backs categories index 3, whose label is " Positive" with a leading space. The lookup uses
     * the index, so that space has no effect here.
     */
    public static String[] positive = {
            "Once you replace negative thoughts with positive ones, you'll start having positive results.\n\n(Willie Nelson)",
            "Keep your face to the sunshine and you cannot see a shadow.\n\n(Helen Keller)",
            "In order to carry a positive action we must develop here a positive vision.\n\n(Dalai Lama)",
            "Your positive action combined with positive thinking results in success.\n\n(Shiv Khera)",
            "Adopting the right attitude can convert a negative stress into a positive one.\n\n(Hans Selye)",
            "Every day brings new choices.\n\n(Martha Beck)",
            "When you think positive, good things happen.\n\n(Matt Kemp)",
            "A strong, positive self-image is the best possible preparation for success.\n\n(Joyce Brothers)",
            "Positive thinking will let you do everything better than negative thinking will.\n\n(Zig Ziglar)",
            "Always turn a negative situation into a positive situation.\n\n(Michael Jordan)"};
    /**
     * Backs categories index 4, "Love". One entry also appears in `romantic`. Arrays are
     * independent, so a duplicate only means the same text can be reached from two categories.
     */
    public static String[] love = {
            "Love yourself. It is important to stay positive because beauty comes from the inside out.\n\n(Jenn Proske)",
            "There is only one happiness in this life, to love and be loved. \n\n(George Sand)",
            "Love is the only force capable of transforming an enemy into a friend. \n\n(Martin Luther King, Jr.) ",
            "The good life is one inspired by love and guided by knowledge. \n\n(Bertrand Russell)",
            "Love all, trust a few, do wrong to none. \n\n(William Shakespeare)",
            "Love is when the other person's happiness is more important than your own. \n\n(H. Jackson Brown, Jr.) ",
            "If you love life, don't waste time, for time is what life is made up of. \n\n(Bruce Lee)",
            "If you love someone, set them free. If they come back they're yours; if they don't they never were. \n\n(Richard Bach)",
            "If you have only one smile in you give it to the people you love. \n\n(Maya Angelou)",
            "True love stories never have endings. \n\n(Richard Bach)"};
    /**
     * Backs categories index 5, "Funny". Two entries also appear in `woman`.
     */
    public static String[] funny = {
            "To succeed in life, you need three things: a wishbone, a backbone and a funny bone.\n\n(Reba McEntire)",
            "Do not take life too seriously. You will never get out of it alive.\n\n(Elbert Hubbard)",
            "Everything is funny, as long as it's happening to somebody else.\n\n(Will Rogers)",
            "There are only three things women need in life: food, water, and compliments.\n\n(Chris Rock)",
            "No man has a good enough memory to be a successful liar.\n\n(Abraham Lincoln)",
            "Behind every great man is a woman rolling her eyes.\n\n(Jim Carrey)",
            "Age is something that doesn't matter, unless you are a cheese.\n\n(Luis Bunuel)",
            "Laziness is nothing more than the habit of resting before you get tired.\n\n(Jules Renard)",
            "If women ran the world we wouldn't have wars, just intense negotiations every 28 days.\n\n(Robin Williams)",
            "Smoking kills. If you're killed, you've lost a very important part of your life.\n\n(Brooke Shields)"};
    /**
     * Backs categories index 6, whose label "Success " has a trailing space. Some entries repeat
     * in `failure`, `courage`, `teacher` and `work`.
     */
    public static String[] success = {
            "There are no secrets to success. It is the result of preparation, hard work, and learning from failure.\n\n(Colin Powell)",
            "Success is not final, failure is not fatal: it is the courage to continue that counts.\n\n(Winston Churchill)",
            "Put your heart, mind, and soul into even your smallest acts. This is the secret of success.\n\n(Swami Sivananda)",
            "Try not to become a man of success, but rather try to become a man of value.\n\n(Albert Einstein)",
            "Success is where preparation and opportunity meet.\n\n(Bobby Unser)",
            "Education is the key to success in life, and teachers make a lasting impact in the lives of their students.\n\n(Solomon Ortiz)",
            "Success consists of going from failure to failure without loss of enthusiasm.\n\n(Winston Churchill)",
            "The secret of your success is determined by your daily agenda.\n\n(John C. Maxwell)",
            "Before anything else, preparation is the key to success.\n\n(Alexander Graham Bell)",
            "Success is a science; if you have the conditions, you get the result.\n\n(Oscar Wilde)"};
    /**
     * Backs categories index 7, whose label " Age" has a leading space.
     */
    public static String[] age = {
            "Let us never know what old age is. Let us know the happiness time brings, not count the years.\n\n(Ausonius)",
            "Age is an issue of mind over matter. If you don't mind, it doesn't matter.\n\n(Mark Twain)",
            "There is a plan and a purpose, a value to every life, no matter what its location, age, gender or disability.\n\n(Sharron Angle)",
            "You can fake your age or mask it, but the passion that moves the characters has to be real.\n\n(Victoria Abril)",
            "As I grow older, I pay less attention to what men say. I just watch what they do.\n\n(Andrew Carnegie)",
            "The closing years of life are like the end of a masquerade party, when the masks are dropped.\n\n(Cesare Pavese)",
            "I'm very mature for my age, but I'm also innocent in a lot of ways.\n\n(Kirsten Dunst)",
            "I think love can happen at any age... it has no age.\n\n(Shah Rukh Khan)",
            "A graceful and honorable old age is the childhood of immortality.\n\n(Pindar)",
            "It is not how old you are, but how you are old.\n\n(Jules Renard)"};
    /**
     * Instance field like `motivational`, read through the enclosing activity. Backs categories
     * index 8, "Alone".
     */
    public String[] alone = {
            "Love is our true destiny. We do not find the meaning of life by ourselves alone - we find it with another.\n\n(Thomas Merton)",
            "It is far better to be alone, than to be in bad company.\n\n(George Washington)",
            "When everything is lonely. I can be my best friend.\n\n(Conor Oberst)",
            "Laugh and the world laughs with you, snore and you sleep alone.\n\n(Anthony Burgess)",
            "I'm learning a lot about myself being alone, and doing what I'm doing.\n\n(Chantal Kreviazuk)",
            "The time you feel lonely is the time you most need to be by yourself.\n\n(Douglas Coupland)",
            "If you are lonely when you're alone, you are in bad company.\n\n(Jean-Paul Sartre)",
            "Justice cannot be for one side alone, but must be for both.\n\n(Eleanor Roosevelt)",
            "No dream is ever chased alone.\n\n(Rahul Dravid)",
            "The strong man is strongest when alone.\n\n(Friedrich Schiller)"
    };
    /**
     * Backs categories index 9, "Anger". The first entry's attribution has a space after the line
     * breaks, and the text passes on as stored.
     */
    public static String[] anger = {"For every minute you remain angry, you give up sixty seconds of peace of mind.\n\n (Ralph Waldo Emerson)",
            "Anger is the enemy of non-violence and pride is a monster that swallows it up.\n\n(Mahatma Gandhi)",
            "While seeking revenge, dig two graves - one for yourself.\n\n(Douglas Horton)",
            "Bitterness is like cancer. It eats upon the host. But anger is like fire. It burns it all clean.\n\n(Maya Angelou)",
            "People won't have time for you if you are always angry or complaining.\n\n(Stephen Hawking)",
            "You will not be punished for your anger, you will be punished by your anger.\n\n(Buddha)",
            "Anger and intolerance are the enemies of correct understanding.\n\n(Mahatma Gandhi)",
            "There's nothing wrong with anger provided you use it constructively.\n\n(Wayne Dyer)",
            "The best remedy for a short temper is a long walk.\n\n(Joseph Joubert)",
            "Anger is like those ruins which smash themselves on what they fall.\n\n(Lucius Annaeus Seneca)"};
    /**
     * Backs categories index 10, "Beauty". One entry repeats in `smile`, and another repeats in
     * `dreams`.
     */
    public static String[] beauty ={
            "The beauty of a woman must be seen from in her eyes, because that is the doorway to her heart, the place where love resides.\n\n(Audrey Hepburn)",
            "Beauty is power; a smile is its sword.\n\n(John Ray)",
            "Everything has beauty, but not everyone sees it.\n\n(Confucius)",
            "The future belongs to those who believe in the beauty of their dreams.\n\n(Eleanor Roosevelt)",
            "It's nice to just embrace the natural beauty within you.\n\n(Victoria Justice)",
            "Beauty surrounds us, but usually we need to be walking in a garden to know it.\n\n(Rumi)",
            "Love of beauty is taste. The creation of beauty is art.\n\n(Ralph Waldo Emerson)",
            "To me, 'beauty' means to be natural, creative, honest - to say the truth.\n\n(Nawal El Saadawi)",
            "If the path be beautiful, let us not ask where it leads.\n\n(Anatole France)",
            "Anyone who keeps the ability to see beauty never grows old.\n\n(Franz Kafka)"};
    /**
     * Backs categories index 11, "Courage". Its first entry is the same text as an entry in
     * `success` and `failure`.
     */
    public static String[] courage ={
    "Success is not final, failure is not fatal: it is the courage to continue that counts.\n\n(Winston Churchill)",
    "He who is not courageous enough to take risks will accomplish nothing in life.\n\n(Muhammad Ali)",
    "Mistakes are always forgivable, if one has the courage to admit them.\n\n(Bruce Lee)",
    "Courage is resistance to fear, mastery of fear, not absence of fear\n\n(Mark Twain)",
    "Courage is what it takes to stand up and speak; courage is also what it takes to sit down and listen.\n\n(Winston Churchill)",
    "All our dreams can come true, if we have the courage to pursue them.\n\n(Walt Disney)",
    "All you need is the plan, the road map, and the courage to press on to your destination.\n\n(Earl Nightingale)",
    "Wisdom, compassion, and courage are the three universally recognized moral qualities of men.\n\n(Confucius)",
    "Efforts and courage are not enough without purpose and direction.\n\n(John F. Kennedy)",
    "The secret to happiness is freedom... And the secret to freedom is courage.\n\n(Thucydides)"};

    /**
     * Backs categories index 12, "Dad".
     */
    public static String[] dad ={
            "My father taught me that the only way you can make good at anything is to practice, and then practice some more.\n\n(Pete Rose)",
            "A father is a man who expects his son to be as good a man as he meant to be.\n\n(Frank A. Clark)",
            "My father was my teacher. But most importantly he was a great dad.\n\n(Beau Bridges)",
            "A father is always making his baby into a little woman. And when she is a woman he turns her back again.\n\n(Enid Bagnold)",
            "It is easier for a father to have children than for children to have a real father.\n\n(Pope John XXIII)",
            "I like to believe that I've got a lot of guardian warriors sittin' on my shoulder including my dad.\n\n(Patrick Swayze)",
            "It wasn't like I was self-motivated. My dad started me. It was his dream before it was mine.\n\n(Venus Williams)",
            "My dad always taught me to never be satisfied, to want more and know that what is done is done.\n\n(Thierry Henry)",
            "My father, he was like the rock, the guy you went to with every problem.\n\n(Gwyneth Paltrow)",
            "Being a father to my family and a husband is to me much more important than what I did in the business.\n\n(Tom Bosley)"};
    /**
     * Backs categories index 13, "Death".
     */
    public static String[] death = {
            "The fear of death follows from the fear of life. A man who lives fully is prepared to die at any time.\n\n(Mark Twain)",
            "One death is a tragedy; one million is a statistic.\n\n(Joseph Stalin)",
            "Death is not the greatest loss in life. The greatest loss is what dies inside us while we live.\n\n(Norman Cousins)",
            "For life and death are one, even as the river and the sea are one.\n\n(Khalil Gibran)",
            "In this world nothing can be said to be certain, except death and taxes.\n\n(Benjamin Franklin)",
            "My fear was not of death itself, but a death without meaning.\n\n(Huey Newton)",
            "Even death is not to be feared by one who has lived wisely.\n\n(Buddha)",
            "Cowards die many times before their deaths; the valiant never taste of death but once.\n\n(William Shakespeare)",
            "If we lose love and self-respect for each other, this is how we finally die.\n\n(Maya Angelou)",
            "Death, like birth, is a secret of Nature.\n\n(Marcus Aurelius)"};
    /**
     * Backs categories index 14, "Dreams".
     */
    public static String[] dreams = {
            "A dream doesn't become reality through magic; it takes sweat, determination and hard work.\n\n(Colin Powell)",
            "The biggest adventure you can take is to live the life of your dreams.\n\n(Oprah Winfrey)",
            "The future belongs to those who believe in the beauty of their dreams.\n\n(Eleanor Roosevelt)",
            "All our dreams can come true, if we have the courage to pursue them.\n\n(Walt Disney)",
            "Never give up on what you really want to do. The person with big dreams is more powerful than the one with all the facts.\n\n(H. Jackson Brown, Jr.)",
            "Stay focused, go after your dreams and keep moving toward your goals.\n\n(LL Cool J)",
            "Through hard work, perseverance and a faith in God, you can live your dreams.\n\n(Ben Carson)",
            "Follow your dreams, believe in yourself and don't give up.\n\n(Rachel Corrie)",
            "The more you can dream, the more you can do.\n\n(Michael Korda)",
            "The best way to make your dreams come true is to wake up.\n\n(Paul Valery)"};
    /**
     * Backs categories index 15, "Education".
     */
    public static String[] education = {
            "Education is the most powerful weapon which you can use to change the world.\n\n(Nelson Mandela)",
            "Education is what remains after one has forgotten what one has learned in school.\n\n(Albert Einstein)",
            "Develop a passion for learning. If you do, you will never cease to grow.\n\n(Anthony J. D'Angelo)",
            "An investment in knowledge pays the best interest.\n\n(Benjamin Franklin)",
            "Education is the key to unlock the golden door of freedom.\n\n(George Washington Carver)",
            "Education is not preparation for life; education is life itself.\n\n(John Dewey)",
            "The roots of education are bitter, but the fruit is sweet.\n\n(Aristotle)",
            "Education must not simply teach work - it must teach Life.\n\n(W. E. B. Du Bois)",
            "You are always a student, never a master. You have to keep moving forward.\n\n(Conrad Hall)",
            "The highest result of education is tolerance.\n\n(Helen Keller)"
    };
    /**
     * Backs categories index 16, "Equality".
     */
    public static String[] equality = {
            "If we cannot now end our differences, at least we can help make the world safe for diversity.\n\n(John F. Kennedy)",
            "No struggle can ever succeed without women participating side by side with men.\n\n(Muhammad Ali Jinnah)",
            "The worst form of inequality is to try to make unequal things equal.\n\n(Aristotle)",
            "Any serious shift towards more sustainable societies has to include gender equality.\n\n(Helen Clark)",
            "The earth is the mother of all people, and all people should have equal rights upon it.\n\n(Chief Joseph)",
            "The history of the past is but one long struggle upward to equality.\n\n(lizabeth Cady Stanton)",
            "Coming generations will learn equality from poverty, and love from woes.\n\n(Khalil Gibran)",
            "Equality is like gravity. We need it to stand on this earth as men and women.\n\n(Joss Whedon)",
            "We came equals into this world, and equals shall we go out of it.\n\n(George Mason)",
            "I like the religion that teaches liberty, equality and fraternity.\n\n(B. R. Ambedkar)"};
    /**
     * Backs categories index 17, "Experience".
     */
    public static String[] experience = {
            "The only source of knowledge is experience.\n\n(Albert Einstein)",
            "Experience is simply the name we give our mistakes.\n\n(Oscar Wilde)",
            "Be brave. Take risks. Nothing can substitute experience.\n\n(Paulo Coelho)",
            "Practice does not make perfect. Only perfect practice makes perfect.\n\n(Vince Lombardi)",
            "Good judgment comes from experience, and a lot of that comes from bad judgment.\n\n(Will Rogers)",
            "Information's pretty thin stuff unless mixed with experience.\n\n(Clarence Day)",
            "Travel, in the younger sort, is a part of education; in the elder, a part of experience.\n\n(Francis Bacon)",
            "The value of experience is not in seeing much, but in seeing wisely.\n\n(William Osler)",
            "A lot of why I do something is just the novelty of the experience.\n\n(Edward Norton)",
            "One thorn of experience is worth a whole wilderness of warning.\n\n(James Russell Lowell)"};
    /**
     * Backs categories index 18, "Failure". The fourth entry starts with a space, which the row
     * and the stored `quote` both keep.
     */
    public static String[] failure = {
            "There are no secrets to success. It is the result of preparation, hard work, and learning from failure.\n\n(Colin Powell)",
            "Success is not final, failure is not fatal: it is the courage to continue that counts.\n\n(Winston Churchill)",
            "I have not failed. I've just found 10,000 ways that won't work.\n\n(Thomas A. Edison)",
            " Success is the result of perfection, hard work, learning from failure, loyalty, and persistence.\n\n(Colin Powell)",
            "Success consists of going from failure to failure without loss of enthusiasm.\n\n(Winston Churchill)",
            "Failure is simply the opportunity to begin again, this time more intelligently.\n\n(Henry Ford)",
            "Sometimes by losing a battle you find a new way to win the war.\n\n(Donald Trump)",
            "It's fine to celebrate success but it is more important to heed the lessons of failure.\n\n(Bill Gates)",
            "A man can fail many times, but he isn't a failure until he begins to blame somebody else.\n\n(John Burroughs)",
            "Failure is the key to success; each mistake teaches us something.\n\n(Morihei Ueshiba)"
    };
    /**
     * Backs categories index 19, "Faith".
     */
    public static String[] faith = {
            "Faith is taking the first step even when you don't see the whole staircase.\n\n(Martin Luther King, Jr.)",
            "We are twice armed if we fight with faith.\n\n(Plato)",
            "Faith makes all things possible... love makes all things easy.\n\n(Dwight L. Moody)",
            "Be faithful in small things because it is in them that your strength lies.\n\n(Mother Teresa)",
            "Faith is not something to grasp, it is a state to grow into.\n\n(Mahatma Gandhi)",
            "Through hard work, perseverance and a faith in God, you can live your dreams.\n\n(Ben Carson)",
            "Sometimes life hits you in the head with a brick. Don't lose faith.\n\n(Steve Jobs)",
            "Faith gives you an inner strength and a sense of balance and perspective in life.\n\n(Gregory Peck)",
            "Only the person who has faith in himself is able to be faithful to others.\n\n(Erich Fromm)",
            "Doubt is not the opposite of faith; it is one element of faith.\n\n(Paul Tillich)"};
    /**
     * Backs categories index 20, "Family".
     */
    public static String[] family = {
            "The most important thing in the world is family and love.\n\n(John Wooden)",
            "You don't choose your family. They are God's gift to you, as you are to them.\n\n(Desmond Tutu)",
            "Family is not an important thing. It's everything.\n\n(Michael J. Fox)",
            "My family is my strength and my weakness.\n\n(Aishwarya Rai Bachchan)",
            "Family is the most important thing in the world.\n\n(Princess Diana)",
            "Give a little love to a child, and you get a great deal back.\n\n(John Ruskin)",
            "The family is one of nature's masterpieces.\n\n(George Santayana)",
            "Coming home to my family afterward makes the work richer, easier and more fun.\n\n (Edie Falco)",
            "Baby eagles can never soar under their family's wing.\n\n(Liu Yang)",
            "Family always gonna be there. The material things, they come and go.\n\n(Romeo Miller)"};
    /**
     * Backs categories index 21, "Fear".
     */
    public static String[] fear = {
            "If you want to conquer fear, don't sit home and think about it. Go out and get busy.\n\n(Dale Carnegie)",
            "The only thing we have to fear is fear itself.\n\n(Franklin D. Roosevelt)",
            "To live a creative life, we must lose our fear of being wrong.\n\n(Joseph Chilton Pearce)",
            "Many of us crucify ourselves between two thieves - regret for the past and fear of the future.\n\n(Fulton Oursler)",
            "Where there is charity and wisdom, there is neither fear nor ignorance.\n\n(Francis of Assisi)",
            "There's no fear when you're having fun.\n\n(Will Thomas)",
            "True success is overcoming the fear of being unsuccessful.\n\n(Paul Sweeney)",
            "Do what you fear and fear disappears.\n\n (David Joseph Schwartz)",
            "Everything we do in life is based on fear, especially love.\n\n(Mel Brooks)",
            "It's your own fear of failure that stops you from doing things.\n\n(Anupam Kher)"};
    /**
     * Backs categories index 22, whose label is "Christmass". The array name and the label need
     * not match, because only the branch number links them.
     */
    public static String[] christmas = {
            "Christmas waves a magic wand over this world, and behold, everything is softer and more beautiful.\n\n(Norman Vincent Peale)",
            "Christmas isn't a season. It's a feeling.\n\n(Edna Ferber)",
            "Christmas is the day that holds all time together.\n\n(Alexander Smith)",
            "The two most joyous times of the year are Christmas morning and the end of school.\n\n(Alice Cooper)",
            "He who has not Christmas in his heart will never find it under a tree.\n\n(Roy L. Smith)",
            "There would be no Christmas if there was no Easter.\n\n(Gordon B. Hinckley)",
            "Christmas is a season not only of rejoicing but of reflection.\n\n(Winston Churchill)",
            "Christmas is joy, religious joy, an inner joy of light and peace.\n\n(Pope Francis)",
            "Christmas, children, is not a date. It is a state of mind.\n\n(Mary Ellen Chase)",
            "Santa Claus has the right idea - visit people only once a year.\n\n(Victor Borge)"};
    /**
     * Backs categories index 23, "Fitness".
     */
    public static String[] fitness = {
            "Take care of your body. It's the only place you have to live.\n\n(Jim Rohn)",
            "To enjoy the glow of good health, you must exercise.\n\n(Gene Tunney)",
            "A lot of people are afraid of heights. Not me, I'm afraid of widths.\n\n(Steven Wright)",
            "You must also give mental and physical fitness priority.\n\n(Jim Otto)",
            "Reading is to the mind what exercise is to the body.\n\n(Joseph Addison)",
            "Walking is the best possible exercise. Habituate yourself to walk very far.\n\n(Thomas Jefferson)",
            "Time and health are two precious assets that we don't recognize and appreciate until they have been depleted.\n\n(Denis Waitley)",
            "Tactics, fitness, stroke ability, adaptability, experience, and sportsmanship are all necessary for winning.\n\n(Fred Perry)",
            "Exercise is the chief source of improvement in our faculties.\n\n(Hugh Blair)",
            "In my judgment, physical fitness is basic to all forms of excellence and to a strong, confident nation.\n\n(Robert Kennedy)"};
    /**
     * Backs categories index 24, "Forgiveness".
     */
    public static String[] forgiveness = {
            "The weak can never forgive. Forgiveness is the attribute of the strong.\n\n(Mahatma Gandhi)",
            "Mistakes are always forgivable, if one has the courage to admit them.\n\n(Bruce Lee)",
            "It is easier to forgive an enemy than to forgive a friend.\n\n(William Blake)",
            "I can have peace of mind only when I forgive rather than judge.\n\n(Gerald Jampolsky)",
            "It's one of the greatest gifts you can give yourself, to forgive. Forgive everybody.\n\n(Maya Angelou)",
            "Acceptance and tolerance and forgiveness, those are life-altering lessons.\n\n(Jessica Lange)",
            "Forgiveness is the final form of love.\n\n(Reinhold Niebuhr)",
            "Forgive, forget. Bear with the faults of others as you would have them bear with yours.\n\n(Phillips Brooks)",
            "The ability to forgive is one of man's greatest achievements.\n\n(Bryant H. McGill)",
            "We think that forgiveness is weakness, but it's absolutely not; it takes a very strong person to forgive.\n\n(T. D. Jakes)"};
    /**
     * Backs categories index 25, "Happiness".
     */
    public static String[] happiness = {
            "As long as you are being true to yourself, you will always find happiness.\n\n(Amber Riley)",
            "Happiness in the present is only shattered by comparison with the past.\n\n(Douglas Horton)",
            "Happiness is secured through virtue; it is a good attained by man's own will.\n\n(Thomas Aquinas)",
            "Never mind your happiness; do your duty.\n\n(Peter Drucker)",
            "It is not easy to find happiness in ourselves, and it is not possible to find it elsewhere.\n\n(Agnes Repplier)",
            "Success is getting what you want. Happiness is liking what you get.\n\n(H. Jackson Brown, Jr.)",
            "Happiness radiates like the fragrance from a flower and draws all good things towards you.\n\n(Maharishi Mahesh Yogi)",
            "Remember that the happiest people are not those getting more, but those giving more.\n\n(H. Jackson Brown, Jr.)",
            "Most people ask for happiness on condition. Happiness can only be felt if you don't set any condition.\n\n(Arthur Rubinstein)",
            "Happiness depends upon ourselves.\n\n(Aristotle)"};
    /**
     * Backs categories index 26, "History".
     */
    public static String[] history = {
            "A people without the knowledge of their past history, origin and culture is like a tree without roots.\n\n(Marcus Garvey)",
            "History repeats itself, first as tragedy, second as farce.\n\n(Karl Marx)",
            "I like the dreams of the future better than the history of the past.\n\n(Thomas Jefferson)",
            "We are not makers of history. We are made by history.\n\n(Martin Luther King, Jr.)",
            "Those who do not remember the past are condemned to repeat it.\n\n(George Santayana)",
            "Ideas shape the course of history.\n\n(John Maynard Keynes)",
            "Those who don't know history are destined to repeat it.\n\n(Edmund Burke)",
            "History repeats itself. Historians repeat each other.\n\n(Philip Guedalla)",
            "History never really says goodbye. History says, 'See you later.'\n\n(Eduardo Galeano)",
            "History repeats itself, and that's one of the things that's wrong with history.\n\n(Clarence Darrow)"};
    /**
     * Backs categories index 27, "Jealousy".
     */
    public static String[] jealousy = {
            "The jealous are troublesome to others, but a torment to themselves.\n\n(William Penn)",
            "You can be the moon and still be jealous of the stars.\n\n(Gary Allan)",
            "Jealousy is the worst trait in any person.\n\n(Adam DeVine)",
            "Jealousy is the fear of comparison.\n\n(Max Frisch)",
            "Jealousy is the grave of affection.\n\n(Mary Baker Eddy)",
            "The jealous are possessed by a mad devil and a dull spirit at the same time.\n\n(Johann Kaspar Lavater)",
            "Jealousy is a dog's bark which attracts thieves.\n\n(Karl Kraus)",
            "More men die of jealousy than of cancer.\n\n(Joseph P. Kennedy)",
            "Don't waste time on jealousy. Sometimes you're ahead, sometimes you're behind.\n\n(Mary Schmich)",
            "There is no greater glory than love, nor any greater punishment than jealousy.\n\n(Lope de Vega)"};
    /**
     * Backs categories index 28, "Leadership".
     */
    public static String[] leadership = {
            "A leader is one who knows the way, goes the way, and shows the way.\n\n(John C. Maxwell)",
            "I am not afraid of an army of lions led by a sheep; I am afraid of an army of sheep led by a lion.\n\n(Alexander the Great)",
            "The art of communication is the language of leadership.\n\n(James Humes)",
            "Management is doing things right; leadership is doing the right things.\n\n(Peter Drucker)",
            "People ask the difference between a leader and a boss. The leader leads, and the boss drives.\n\n(Theodore Roosevelt)",
            "The quality of a leader is reflected in the standards they set for themselves.\n\n(Ray Kroc)",
            "Leadership is the capacity to translate vision into reality.\n\n(Warren Bennis)",
            "Leadership is a privilege to better the lives of others. It is not an opportunity to satisfy personal greed.\n\n(Mwai Kibaki)",
            "The task of the leader is to get his people from where they are to where they have not been.\n\n(Henry Kissinger)",
            "Leadership consists of picking good men and helping them do their best.\n\n(Chester W. Nimitz)"};
    /**
     * Backs categories index 29, "Mother". Most entries put four line breaks before the
     * attribution and one puts two. Nothing here reads that spacing.
     */
    public static String[] mother = {
            "The woman is uniformly sacrificed to the wife and mother.\n\n\n\n(Elizabeth Cady Stanton)",
            "Men are what their mothers made them.\n\n\n\n(Ralph Waldo Emerson)",
            "Being a mom makes me feel whole and like I understand the meaning of life.\n\n\n\n (Rebecca Romijn)",
            "Everything I am is because of my mom.\n\n\n\n(Sarah Michelle Gellar)",
            "My mother taught me to treat a lady respectfully.\n\n\n\n(Chris Brown)",
            "My mother thinks I am the best. And I was raised to always believe what my mother tells me.\n\n\n\n(Diego Maradona)",
            "Only mothers can think of the future - because they give birth to it in their children.\n\n(Maxim Gorky)",
            "My mom is definitely my rock.\n\n\n\n(Alicia Keys)",
            "I am sure that if the mothers of various nations could meet, there would be no more wars.\n\n\n\n(E. M. Forster)",
            "The heart of a mother is a deep abyss at the bottom of which you will always find forgiveness.\n\n\n\n(Honore de Balzac)"};
    /**
     * Backs categories index 30, "Moving On". Entries use four line breaks before the attribution.
     */
    public static String[] movingon = {
            "The greatest healing therapy is friendship and love.\n\n\n\n(Hubert H. Humphrey)",
            "Every day is a new day, and you'll never be able to find happiness if you don't move on.\n\n\n\n(Carrie Underwood)",
            "Every new beginning comes from some other beginning's end.\n\n\n\n(Seneca)",
            "In three words I can sum up everything I've learned about life: it goes on.\n\n\n\n(Robert Frost)",
            "I must be careful not to get trapped in the past. That's why I tend to forget my songs.\n\n\n\n(Mick Jagger)",
            "I can enjoy anywhere, and I can leave it. Life is about moving on.\n\n\n\n(Waris Dirie)",
            "What surrounds us we endure better for giving it a name and moving on.\n\n\n\n(Emile M. Cioran)",
            "Joy comes, grief goes, we know not how.\n\n\n\n(James Russell Lowell)",
            "Moving on, is a simple thing, what it leaves behind is hard.\n\n\n\n(Dave Mustaine)",
            "Man maintains his balance, poise, and sense of security only as he is moving forward.\n\n\n\n(Maxwell Maltz)"};
    /**
     * Backs categories index 31, "Music". Entries use four line breaks before the attribution.
     */
    public static String[] music = {
            "Music is powerful. As people listen to it, they can be affected. They respond.\n\n\n\n(Ray Charles)",
            "Dance music is like a virus: it has affected so many different genres.\n\n\n\n(Avicii)",
            "Songs are about just being totally honest and putting those words to music.\n\n\n\n(Tom Odell)",
            "Music is something that should speak for itself, straight from the heart. It took me a long time to understand that.\n\n\n\n(Damon Albarn)",
            "It's never too late to do anything new when it comes to music.\n\n\n\n(Sivamani)",
            "With a good melody... music gets me through everything.\n\n\n\n(Drake Bell)",
            "It's pretty cool to see how far music can take you.\n\n\n\n(Luke Bryan)",
            "Music is a weapon in the war against unhappiness.\n\n\n\n(Jason Mraz)",
            "Music is for every single person that walks the planet.\n\n\n\n(Robert Plant)",
            "I think music is the most phenomenal platform for intellectual thought.\n\n\n\n(Annie Lennox)"};
    /**
     * Backs categories index 32, "Nature". Entries use four line breaks before the attribution.
     */
    public static String[] nature = {
            "Nature has always had more force than education.\n\n\n\n(Voltaire)",
            "Winter is nature's way of saying, 'Up yours.' \n\n\n\n(Robert Byrne)",
            "Nature is something outside our body, but the mind is within us.\n\n\n\n(Bhumibol Adulyadej)",
            "Nature has never read the Declaration of Independence. It continues to make us unequal.\n\n\n\n(Will Durant)",
            "Nature is a mutable cloud which is always and never the same.\n\n\n\n(Ralph Waldo Emerson)",
            "Nature is a petrified magic city.\n\n\n\n(Novalis)",
            "Those who find beauty in all of nature will find themselves at one with the secrets of life itself.\n\n\n\n(L. Wolfe Gilbert)",
            "Some people walk in the rain, others just get wet.\n\n\n\n(Roger Miller)",
            "Autumn is a second spring when every leaf is a flower.\n\n\n\n(Albert Camus)",
            "Every flower is a soul blossoming in nature.\n\n\n\n(Gerard De Nerval)"};
    /**
     * Backs categories index 33, "New Year". Entries use four line breaks before the attribution.
     */
    public static String[] newyear = {
            "Write it on your heart that every day is the best day in the year.\n\n\n\n(Ralph Waldo Emerson)",
            "Hope smiles from the threshold of the year to come, whispering, 'It will be happier.'\n\n\n\n(Alfred Lord Tennyson)",
            "Cheers to a new year and another chance for us to get it right.\n\n\n\n(Oprah Winfrey)",
            "Each age has deemed the new-born year the fittest time for festal cheer.\n\n\n\n(Walter Scott)",
            "If you asked me for my New Year Resolution, it would be to find out who I am.\n\n\n\n(Cyril Cusack)",
            "I think in terms of the day's resolutions, not the years'.\n\n\n\n(Henry Moore)",
            "My New Year's resolution is to stick to a good workout plan that will keep me healthy and happy.\n\n\n\n(James Lafferty)",
            "Resolution One: I will live for God. Resolution Two: If no one else does, I still will.\n\n\n\n(Jonathan Edwards)",
            "And now we welcome the new year. Full of things that have never been.\n\n\n\n(Rainer Maria Rilke)",
            "Every time you tear a leaf off a calendar, you present a new place for new ideas and progress.\n\n\n\n (Charles Kettering)"};
    /**
     * Backs categories index 34, "Patience". Entries use four line breaks before the attribution.
     */
    public static String[] patience = {
            "Patience is not simply the ability to wait - it's how we behave while we're waiting.\n\n\n\n(Joyce Meyer)",
            "Patience, persistence and perspiration make an unbeatable combination for success.\n\n\n\n(Napoleon Hill)",
            "Patience is bitter, but its fruit is sweet.\n\n\n\n(Jean-Jacques Rousseau)",
            "The two most powerful warriors are patience and time.\n\n\n\n(Leo Tolstoy)",
            "Great works are performed not by strength but by perseverance.\n\n\n\n(Samuel Johnson)",
            "The greatest power is often simple patience.\n\n\n\n(E. Joseph Cossman)",
            "The key to everything is patience. You get the chicken by hatching the egg, not by smashing it.\n\n\n\n(Arnold H. Glasow)",
            "A man who is a master of patience is master of everything else.\n\n\n\n(George Savile)",
            "The test of good manners is to be patient with the bad ones.\n\n\n\n(Solomon Ibn Gabirol)",
            "With love and patience, nothing is impossible.\n\n\n\n(Daisaku Ikeda)"};
    /**
     * Backs categories index 35, "Patriotism".
     */
    public static String[] patriotism = {
            "Next to the love of God, the love of country is the best preventive of crime.\n\n(George Borrow)",
            "Patriotism demands the ability to feel shame as much as to feel pride.\n\n(Anne-Marie Slaughter)",
            "True patriotism is better than the wrong kind of piety.\n\n(Abraham Lincoln)",
            "Patriotism is the secret resource of a successful society.\n\n(Michael Ignatieff)",
            "Patriotism was a living fire of unquestioned belief and purpose.\n\n(Frank Knox)",
            "Dissent is the highest form of patriotism.\n\n(Howard Zinn)",
            "Real patriotism is a willingness to challenge the government when it's wrong.\n\n(Ron Paul)",
            "Patriotism demands of us sustained sacrifice.\n\n(Chiang Kai-shek)",
            "Gentlemen have talked a great deal of patriotism. A venerable word, when duly practiced.\n\n(Robert Walpole)",
            "The patriot's blood is the seed of Freedom's tree.\n\n(Thomas Campbell)"};
    /**
     * Backs categories index 36, "Poetry".
     */
    public static String[] poetry = {
            "Poetry is the mother-tongue of the human race.\n\n(Johann Georg Hamann)",
            "Poetry heals the wounds inflicted by reason.\n\n(Novalis)",
            "Poetry: the best words in the best order.\n\n(Samuel Taylor Coleridge)",
            "To read a poem is to hear it with our eyes; to hear it is to see it with our ears.\n\n(Octavio Paz)",
            "Poetry lies its way to the truth.\n\n(John Ciardi)",
            "The importance of poetry is not measured, finally, by what the poet says but by how he says it.\n\n(Mahmoud Darwish)",
            "You know, people speak in poetry all the time. They just don't realize it.\n\n(Sherman Alexie)",
            "Poetry remembers that it was an oral art before it was a written art.\n\n(Jorge Luis Borge)",
            "A poet looks at the world the way a man looks at a woman.\n\n(Wallace Stevens)",
            "Poetry is thoughts that breathe, and words that burn.\n\n(Thomas Gray)"};
    /**
     * Backs categories index 37, "Relationship".
     */
    public static String[] relationship ={
            "People put so much effort into starting a relationship and so little effort into ending one.\n\n(Marina Abramovic)",
            "A healthy relationship is built on unwavering trust.\n\n(Beau Mirchoff)",
            "It's a great relationship when you can work with the person who you consider to be your soul mate.\n\n(Rick Derringer)",
            "The better you know yourself, the better your relationship with the rest of the world.\n\n(Toni Collette)",
            "When a relationship doesn't work anymore, it's terrible to stay with someone that you don't love.\n\n(Monica Bellucci)",
            "I think the best way to keep a relationship hot is to simply try to make time for each other. That's it.\n\n(Ashley Madekwe)",
            "If a relationship is founded on love, it doesn't end.\n\n(Rosanne Cash)",
            "However successful you are, there is no substitute for a close relationship. We all need them.\n\n(Francesca Annis)",
            "Once you lose the honesty in a relationship, I mean, I think you don't have a relationship at all.\n\n(Elizabeth Gillies)",
            "The longer I go about living, I see it's the relationship that is most meaningful.\n\n(William Shatner)"};
    /**
     * Backs categories index 38, "Romantic".
     */
    public static String[] romantic = {
            "The more we are filled with thoughts of lust the less we find true romantic love.\n\n(Douglas Horton)",
            "If you are not too long, I will wait here for you all my life.\n\n(Oscar Wilde)",
            "In real love you want the other person's good. In romantic love you want the other person.\n\n(Margaret Anderson)",
            "When I walk with you I feel as if I had a flower in my buttonhole.\n\n(William Makepeace Thackeray)",
            "Love planted a rose, and the world turned sweet.\n\n(Katharine Lee Bates)",
            "When you look at me, when you think of me, I am in paradise.\n\n(William Makepeace Thackeray)",
            "Kiss me and you will see how important I am.\n\n(Sylvia Plath)",
            "True love stories never have endings.\n\n(Richard Bach)",
            "I am a romantic fool, no doubt about that.\n\n(Alex Turner)",
            "Romance is the glamour which turns the dust of everyday life into a golden haze.\n\n(Carolyn Gold Heilbrun)"};
    /**
     * Backs categories index 39, "Woman".
     */
    public static String[] woman ={
            "There are only three things women need in life: food, water, and compliments.\n\n(Chris Rock)",
            "A woman is like a tea bag - you can't tell how strong she is until you put her in hot water.\n\n(Eleanor Roosevelt)",
            "Men always want to be a woman's first love - women like to be a man's last romance.\n\n(Oscar Wilde)",
            "Anyone who says he can see through women is missing a lot.\n\n(Groucho Marx)",
            "No struggle can ever succeed without women participating side by side with men.\n\n(Muhammad Ali Jinnah)",
            "If women ran the world we wouldn't have wars, just intense negotiations every 28 days.\n\n(Robin Williams)",
            "The education of women is the best way to save the environment.\n\n(E. O. Wilson)",
            "Women's natural role is to be a pillar of the family.\n\n(Grace Kelly)",
            "Women will never be as successful as men because they have no wives to advise them.\n\n(Dick Van Dyke)",
            "After women, flowers are the most lovely thing God has given the world.\n\n(Christian Dior)"};
    /**
     * Backs categories index 40, "Work".
     */
    public static String[] work ={
            "There are no secrets to success. It is the result of preparation, hard work, and learning from failure.\n\n(Colin Powell)",
            "Choose a job you love, and you will never have to work a day in your life.\n\n(Confucius)",
            "Pleasure in the job puts perfection in the work.\n\n(Aristotle)",
            "Work hard, stay positive, and get up early. It's the best part of the day.\n\n(George Allen, Sr.)",
            "Through hard work, perseverance and a faith in God, you can live your dreams.\n\n(Ben Carson)",
            "The best preparation for tomorrow is to do today's work superbly well.\n\n(William Osler)",
            "There is no substitute for hard work.\n\n(Thomas A. Edison)",
            "Just be yourself. Be honest, work towards a goal, and you'll achieve it.\n\n(Emraan Hashmi)",
            "I learned the value of hard work by working hard.\n\n(Margaret Mead)",
            "Work gives you meaning and purpose and life is empty without it.\n\n(Stephen Hawking)"};
    /**
     * Backs categories index 41, "Valentines Day". It has 10 entries, indexes 0 to 9.
     */
    public static String[] valentine={
            "Look, there's no metaphysics on earth like chocolates.\n\n(Fernando Pessoa)",
            "A friendship that like love is warm; A love like friendship, steady. \n\n(Thomas Moore)",
            "We are most alive when we're in love.\n\n(John Updike)",
            "A heart is not judged by how much you love, but by how much you are loved by others.\n\n(Frank Morgan)",
            "They invented hugs to let people know you love them without saying anything.\n\n(Bil Keane)",
            "When you love someone all your saved up wishes start coming out.\n\n(Elizabeth Bowen)",
            "Each time you love, love as deeply as if it were forever.\n\n(Audre Lord)",
            "I'm like the kid in kindergarten; I really do send valentines to everyone.\n\n(Susie Brigh)",
            "A kiss makes the heart young again and wipes out the years.\n\n(Rupert Brooke)",
            "The heart has its reasons of which reason knows nothing.\n\n(Blaise Pascal)"
    };
    /**
     * Backs categories index 42, "Trust".
     */
    public static String[] trust={
            "Love all, trust a few, do wrong to none.\n\n(William Shakespeare)",
            "Whoever is careless with the truth in small matters cannot be trusted with important matters.\n\n(Albert Einstein)",
            "If people like you, they'll listen to you, but if they trust you, they'll do business with you.\n\n(Zig Ziglar)",
            "The best way to find out if you can trust somebody is to trust them.\n\n(Ernest Hemingway)",
            "The trust of the innocent is the liar's most useful tool.\n\n(Stephen King)",
            "For every good reason there is to lie, there is a better reason to tell the truth.\n\n(Bo Bennett)",
            "Trust yourself, you know more than you think you do.\n\n(Benjamin Spock)",
            "Trust, but verify.\n\n(Ronald Reagan)",
            "Trust in what you love, continue to do it, and it will take you where you need to go.\n\n(Natalie Goldberg)",
            "Trust not too much to appearances.\n\n(Virgil)"};
    /**
     * Backs categories index 43, "Time".
     */
    public static String[] time ={
    "If you love life, don't waste time, for time is what life is made up of.\n\n(Bruce Lee)",
    "The two most powerful warriors are patience and time.\n\n(Leo Tolstoy)",
    "The time is always right to do what is right.\n\n(Martin Luther King, Jr.)",
    "Better three hours too soon than a minute too late.\n\n(William Shakespeare)",
    "When someone shows you who they are, believe them the first time.\n\n(Maya Angelou)",
    "If you spend too much time thinking about a thing, you'll never get it done.\n\n(Bruce Lee)",
    "Success is simple. Do what's right, the right way, at the right time.\n\n(Arnold H. Glasow)",
    "Lost time is never found again.\n\n(Benjamin Franklin)",
    "We must use time as a tool, not as a couch.\n\n(John F. Kennedy)",
    "People don't slip. Time catches up with them.\n\n(Nat King Cole)"};
    /**
     * Backs categories index 44, "War".
     */
    public static String[] war ={
            "Sometimes by losing a battle you find a new way to win the war.\n\n(Donald Trump)",
            "The supreme art of war is to subdue the enemy without fighting.\n\n(Sun Tzu)",
            "It is good that war is so horrible, or we might grow to like it.\n\n(Robert E. Lee)",
            "The condition of man... is a condition of war of everyone against everyone.\n\n(Thomas Hobbes)",
            "As a soldier, I survived World War I when most of my comrades did not.\n\n(Lester B. Pearson)",
            "People never lie so much as after a hunt, during a war or before an election.\n\n(Otto von Bismarck)",
            "We make war that we may live in peace.\n\n(Aristotle)",
            "War does not determine who is right - only who is left.\n\n(Bertrand Russell)",
            "War should never be entered upon until every agency of peace has failed.\n\n(William McKinley)",
            "War means fighting, and fighting means killing.\n\n(Nathan Bedford Forrest)"};
    /**
     * Backs categories index 45, "Teacher".
     */
    public static String[] teacher ={
            "Education is the key to success in life, and teachers make a lasting impact in the lives of their students.\n\n(Solomon Ortiz)",
            "A good teacher can inspire hope, ignite the imagination, and instill a love of learning.\n\n(Brad Henry)",
            "It is the supreme art of the teacher to awaken joy in creative expression and knowledge.\n\n(Albert Einstein)",
            "Good teachers know how to bring out the best in students.\n\n(Charles Kuralt)",
            "Any good teacher knows how important it is to connect with students and understand our culture.\n\n(Adora Svitak)",
            "I like a teacher who gives you something to take home to think about besides homework.\n\n(Lily Tomlin)",
            "It's the teacher that makes the difference, not the classroom.\n\n(Michael Morpurgo)",
            "A good teacher must know the rules; a good pupil, the exceptions.\n\n(Martin H. Fischer)",
            "Your best teacher is your last mistake.\n\n(Ralph Nader)",
            "The teacher is the one who gets the most out of the lessons, and the true teacher is the learner.\n\n(Elbert Hubbard)"};
    /**
     * Backs categories index 46, "Sports".
     */
    public static String[] sports = {
            "Sports do not build character. They reveal it.\n\n(Heywood Broun)",
            "Winners never quit and quitters never win.\n\n(Vince Lombardi)",
            "You can't win unless you learn how to lose.\n\n(Kareem Abdul-Jabbar)",
            "Apart from education, you need good health, and for that, you need to play sports.\n\n(Kapil Dev)",
            "Just be patient. Let the game come to you. Don't rush. Be quick, but don't hurry.\n\n(Earl Monroe)",
            "We didn't lose the game; we just ran out of time.\n\n(Vince Lombardi)",
            "Play is the only way the highest intelligence of humankind can unfold.\n\n(Joseph Chilton Pearce)",
            "That's one thing you learn in sports. You don't give up; you fight to the finish.\n\n(Louis Zamperini)",
            "The only way to prove that you're a good sport is to lose.\n\n(Ernie Banks)",
            "Sports is the toy department of human life.\n\n(Howard Cosell)"};
    /**
     * Backs categories index 47, "Sad".
     */
    public static String[] sad ={
            "The good times of today, are the sad thoughts of tomorrow.\n\n(Bob Marley)",
            "The word 'happy' would lose its meaning if it were not balanced by sadness.\n\n(Carl Jung)",
            "Worry never robs tomorrow of its sorrow, it only saps today of its joy.\n\n(Leo Buscaglia)",
            "Nothing is more sad than the death of an illusion.\n\n(Arthur Koestler)",
            "Sadness flies away on the wings of time.\n\n(Jean de La Fontaine)",
            "We never taste a perfect joy; our happiest successes are mixed with sadness.\n\n(Pierre Corneille)",
            "Sad things happen. They do. But we don't need to live sad forever.\n\n(Mattie Stepanek)",
            "The rose and the thorn, and sorrow and gladness are linked together.\n\n(Saadi)",
            "Your pain is the breaking of the shell that encloses your understanding.\n\n(Khalil Gibran)",
            "It's sad when someone you know becomes someone you knew.\n\n(Henry Rollins)"};
    /**
     * Backs categories index 48, "Smile", the last label. Any label added after it needs its own
     * branch numbered 49.
     */
    public static String[] smile = {
            "Let us always meet each other with smile, for the smile is the beginning of love.\n\n(Mother Teresa)",
            "Share your smile with the world. It's a symbol of friendship and peace.\n\n(Christie Brinkley)",
            "Beauty is power; a smile is its sword.\n\n(John Ray)",
            "Because of your smile, you make life more beautiful.\n\n(Thich Nhat Hanh)",
            "Nothing you wear is more important than your smile.\n\n(Connie Stevens)",
            "We shall never know all the good that a simple smile can do.\n\n(Mother Teresa)",
            "A warm smile is the universal language of kindness.\n\n(William Arthur Ward)",
            "A smile is a curve that sets everything straight.\n\n(Phyllis Diller)",
            "If you smile when no one else is around, you really mean it.\n\n(Andy Rooney)",
            "A smile is a facelift that's in everyone's price range!\n\n(Tom Wilson)"};
    /**
     * Builds the screen: the window features, the two lists, the result intent, and the one
     * category listener that does all later work. savedInstanceState is not read, so after a
     * re-creation listView starts hidden again, whatever was on screen before.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
       // Asks for a window with no title. A window feature has to be requested before content is
       // added, so this call must stay ahead of setContentView below.
       requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Hides the support action bar as well, so the layout is shown with neither a title nor an
        // action bar above it.
        getSupportActionBar().hide();
        // The framework setup runs here, after the two window requests and before the layout is
        // set.
        super.onCreate(savedInstanceState);
        // The layout must hold both list IDs used below. findViewById returns null for an ID it
        // can't find, and the next call on lv or listView would then throw a NullPointerException.
        setContentView(R.layout.activity_quotes);
        // The category list is built straight from categories. Row N on screen is label N, and
        // that identity is what the index checks in the click handler rely on.
        final QuotesAdapter adapter = new QuotesAdapter(this , categories);
        // The category list. It gets its rows from the adapter built above once setAdapter runs.
        lv = (ListView) findViewById(R.id.list);
        // The quote list. One ListView is reused for every category, and each category tap
        // replaces its adapter and its listener.
        listView = (ListView) findViewById(R.id.list1);
        // Starts hidden, so a back press goes straight to the default handling until a category is
        // opened. onBackPressed treats VISIBLE on this list as the sign that a category is open.
        listView.setVisibility(View.INVISIBLE);
        // The result intent, built once and passed to setResult by whichever quote row is tapped.
        // It names PhotoActivity as its component, but nothing here starts it and it carries no
        // extras. It is final so the nested anonymous listeners can capture it.
        final Intent i = new Intent(getApplicationContext() , PhotoActivity.class);
        // Binds the category rows. No handler replaces this adapter, so lv keeps the same labels
        // for the whole life of the activity.
        lv.setAdapter(adapter);
        // Dispatch is by row index alone, not by label text. Each `if` below must keep the same
        // number as the matching entry in categories. Moving, adding or removing a label without
        // renumbering makes a tap open the wrong quote list.
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // Runs once for each tap on a category row. Each matching branch hides lv, shows
            // listView, gives listView a fresh adapter over one quote array, and installs a
            // listener that reads that same array. The array in the adapter line and the one in
            // the assignment line must be the same. If they differ, the user sees one list and
            // gets text from another.
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Row 0, "Life". The 49 tests are separate ifs, not an else chain, so a tap runs
                // every comparison, but at most one can match. A position outside 0 to 48 matches
                // none and the tap does nothing.
                if (position == 0)
                {
                    // Hides the category list first. The order of these two visibility calls does
                    // not matter, since both run in this one callback before the next frame is
                    // drawn.
                    lv.setVisibility(View.INVISIBLE);
                    // Showing listView also changes what onBackPressed does: the next back press
                    // returns to the categories instead of closing the activity.
                    listView.setVisibility(View.VISIBLE);
                    // A new local adapter over life. It shadows the adapter declared in onCreate,
                    // which stays bound to lv.
                    QuotesAdapter adapter = new QuotesAdapter(QuotesActivity.this , life);
                    // Replacing listView's adapter drops whatever quote rows an earlier category
                    // left there.
                    listView.setAdapter(adapter);
                    // A ListView holds one item click listener, so this replaces the one set by
                    // any earlier category tap. The position the new listener receives is its own
                    // parameter, the row in listView, and it hides the category row of the outer
                    // handler.
                    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        // Runs on a tap on a quote row while "Life" is open. It is the only place
                        // in this branch that writes quote or sets a result.
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // Marks the result OK with the shared intent. The intent holds no
                            // text, so the chosen quote travels only through the static field.
                            setResult(RESULT_OK , i);
                            // finish() only asks for the activity to close. This callback keeps
                            // running, so the assignment below still runs before it returns.
                            finish();
                            // Worked case: tapping the third quote row gives position 2, so quote
                            // becomes life[2], the line about what happens and how you react. This
                            // is the only branch that sets quote after finish() instead of before
                            // it.
                            quote = life[position];
                        }
                    });

                }
                // Row 1, "Inspirational". The steps are the same as for row 0, except that quote
                // is set before finish(). Either order leaves quote set by the time the callback
                // returns.
                if (position == 1)
                {
                    lv.setVisibility(View.INVISIBLE);
                    listView.setVisibility(View.VISIBLE);
                    QuotesAdapter adapter = new QuotesAdapter(QuotesActivity.this , inspirational);
                    listView.setAdapter(adapter);
                    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            setResult(RESULT_OK , i);
                            // Tapping the first quote row gives position 0, so quote becomes
                            // inspirational[0], the line about preparing for tomorrow.
                            quote = inspirational[position];
                            finish();
                        }
                    });
                }
                // Row 2, "Motivational". motivational is not static, so the array this branch
                // shows belongs to this activity object, while most other branches read arrays
                // shared by every instance.
                if (position == 2)
                {
                    lv.setVisibility(View.INVISIBLE);
                    listView.setVisibility(View.VISIBLE);
                    QuotesAdapter adapter = new QuotesAdapter(QuotesActivity.this , motivational);
                    listView.setAdapter(adapter);
                    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            setResult(RESULT_OK , i);
                            // Example: the sixth quote row is position 5, so quote gets
                            // motivational[5], the line about getting started, trailing space
                            // included. Nothing trims the text before it is stored.
                            quote = motivational[position];
                            finish();
                        }
                    });
                }
                // Row 3, " Positive". This branch builds and binds the adapter before it changes
                // visibility, the reverse of the other branches. All four calls run in one
                // callback, so the screen ends up the same.
                if (position == 3)
                {
                    final QuotesAdapter adapter = new QuotesAdapter(QuotesActivity.this , positive);
                    listView.setAdapter(adapter);
                    lv.setVisibility(View.INVISIBLE);
                    listView.setVisibility(View.VISIBLE);
                    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            setResult(RESULT_OK , i);
                            // The last quote row, position 9, stores positive[9]. A position of 10
                            // or more would throw ArrayIndexOutOfBoundsException, so the adapter
                            // must show no more rows than the array it was given holds.
                            quote = positive[position];
                            finish();
                        }
                    });
                }
                // Row 4, "Love". The category tap and the quote tap each use their own position,
                // so row 4 here followed by quote row 4 reads love[4] and not any other array.
                if (position == 4)
                {
                    lv.setVisibility(View.INVISIBLE);
                    listView.setVisibility(View.VISIBLE);
                    QuotesAdapter adapter = new QuotesAdapter(QuotesActivity.this , love);
                    listView.setAdapter(adapter);
                    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            setResult(RESULT_OK , i);
                            // Worked case: quote row 4 stores love[4], "Love all, trust a few...".
                            // trust[0] has the same words, but love[4] has a space before its line
                            // breaks, so the two strings are not equal.
                            quote = love[position];
                            finish();
                        }
                    });
                }
                // Row 5, "Funny". Like every branch, it fills listView from a single array and
                // never mixes entries from two categories.
                if (position == 5)
                {
                    lv.setVisibility(View.INVISIBLE);
                    listView.setVisibility(View.VISIBLE);
                    QuotesAdapter adapter = new QuotesAdapter(QuotesActivity.this , funny);
                    listView.setAdapter(adapter);
                    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            setResult(RESULT_OK , i);
                            // Example: quote row 3 stores funny[3], which is the same string as
                            // woman[0]. quote keeps no record of the category, so the stored value
                            // alone can't tell which list it came from.
                            quote = funny[position];
                            finish();
                        }
                    });
                }
                // Row 6, "Success ". The trailing space in the label never reaches this test,
                // because only the int row index is compared.
                if (position == 6)
                {
                    lv.setVisibility(View.INVISIBLE);
                    listView.setVisibility(View.VISIBLE);
                    QuotesAdapter adapter = new QuotesAdapter(QuotesActivity.this , success);
                    listView.setAdapter(adapter);
                    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            setResult(RESULT_OK , i);
                            // Tapping the eighth quote row, position 7, stores success[7], the
                            // line about the daily agenda.
                            quote = success[position];
                            finish();
                        }
                    });
                }
                // Row 7, " Age". Label index 7 is the eighth row in lv, since row numbers start at
                // 0.
                if (position == 7)
                {
                    lv.setVisibility(View.INVISIBLE);
                    listView.setVisibility(View.VISIBLE);
                    QuotesAdapter adapter = new QuotesAdapter(QuotesActivity.this , age);
                    listView.setAdapter(adapter);
                    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            setResult(RESULT_OK , i);
                            // Example: quote row 1 stores age[1], the mind-over-matter line.
                            quote = age[position];
                            finish();
                        }
                    });
                }
                // Row 8, "Alone". Like the motivational branch, it reads an array held by this
                // activity object rather than a static one.
                if (position == 8)
                {
                    lv.setVisibility(View.INVISIBLE);
                    listView.setVisibility(View.VISIBLE);
                    QuotesAdapter adapter = new QuotesAdapter(QuotesActivity.this , alone);
                    listView.setAdapter(adapter);
                    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            setResult(RESULT_OK , i);
                            // Example: the ninth quote row is position 8, so quote gets alone[8],
                            // "No dream is ever chased alone."
                            quote = alone[position];
                            finish();
                        }
                    });
                }
                // Row 9, "Anger", the last single-digit index.
                if (position == 9)
                {
                    lv.setVisibility(View.INVISIBLE);
                    listView.setVisibility(View.VISIBLE);
                    QuotesAdapter adapter = new QuotesAdapter(QuotesActivity.this , anger);
                    listView.setAdapter(adapter);
                    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            setResult(RESULT_OK , i);
                            // Example: quote row 5 stores anger[5], the line about being punished
                            // by your anger rather than for it.
                            quote = anger[position];
                            finish();
                        }
                    });
                }
                // Row 10, "Beauty". Nothing special happens at two-digit indexes; the branch only
                // compares the int position.
                if (position == 10)
                {
                    lv.setVisibility(View.INVISIBLE);
                    listView.setVisibility(View.VISIBLE);
                    QuotesAdapter adapter = new QuotesAdapter(QuotesActivity.this , beauty);
                    listView.setAdapter(adapter);
                    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            setResult(RESULT_OK , i);
                            // Example: quote row 2 stores beauty[2], "Everything has beauty, but
                            // not everyone sees it."
                            quote = beauty[position];
                            finish();
                        }
                    });
                }
                // Row 11, "Courage". The adapter line and the assignment line both name courage,
                // which keeps the shown rows and the stored text in step.
                if (position == 11)
                {
                    lv.setVisibility(View.INVISIBLE);
                    listView.setVisibility(View.VISIBLE);
                    QuotesAdapter adapter = new QuotesAdapter(QuotesActivity.this , courage);
                    listView.setAdapter(adapter);
                    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            setResult(RESULT_OK , i);
                            // Example: quote row 3 stores courage[3], the line on courage as
                            // resistance to fear. courage[2] is the same string as forgiveness[1].
                            quote = courage[position];
                            finish();
                        }
                    });
                }
                // Row 12, "Dad". After this branch runs, a back press returns to the categories,
                // and a tap on another category replaces these rows.
                if (position == 12)
                {
                    lv.setVisibility(View.INVISIBLE);
                    listView.setVisibility(View.VISIBLE);
                    QuotesAdapter adapter = new QuotesAdapter(QuotesActivity.this , dad);
                    listView.setAdapter(adapter);
                    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            setResult(RESULT_OK , i);
                            // Example: quote row 2 stores dad[2], "My father was my teacher...".
                            quote = dad[position];
                            finish();
                        }
                    });
                }
                // Row 13, "Death". The same hide, show, bind and listen steps as every branch,
                // with death as the array.
                if (position == 13)
                {
                    lv.setVisibility(View.INVISIBLE);
                    listView.setVisibility(View.VISIBLE);
                    QuotesAdapter adapter = new QuotesAdapter(QuotesActivity.this , death);
                    listView.setAdapter(adapter);
                    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            setResult(RESULT_OK , i);
                            // Example: quote row 4 stores death[4], the line about death and
                            // taxes.
                            quote = death[position];
                            finish();
                        }
                    });

                }
                // Row 14, "Dreams". Tapping the same category again builds a new adapter and a new
                // listener over the same array, so the result is the same.
                if (position == 14)
                {
                    lv.setVisibility(View.INVISIBLE);
                    listView.setVisibility(View.VISIBLE);
                    QuotesAdapter adapter = new QuotesAdapter(QuotesActivity.this , dreams);
                    listView.setAdapter(adapter);
                    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            setResult(RESULT_OK , i);
                            // Example: the last quote row, position 9, stores dreams[9], the line
                            // about waking up to make dreams come true.
                            quote = dreams[position];
                            finish();
                        }
                    });
                }
                // Row 15, "Education". Only this test matches position 15, so the later tests in
                // the handler run but do nothing.
                if (position == 15)
                {
                    lv.setVisibility(View.INVISIBLE);
                    listView.setVisibility(View.VISIBLE);
                    QuotesAdapter adapter = new QuotesAdapter(QuotesActivity.this , education);
                    listView.setAdapter(adapter);
                    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            setResult(RESULT_OK , i);
                            // Example: quote row 3 stores education[3], "An investment in
                            // knowledge pays the best interest."
                            quote = education[position];
                            finish();
                        }
                    });
                }
                // Row 16, "Equality". The branch needs only the category row; it does not read the
                // view or the row id passed to the handler.
                if (position == 16)
                {
                    lv.setVisibility(View.INVISIBLE);
                    listView.setVisibility(View.VISIBLE);
                    QuotesAdapter adapter = new QuotesAdapter(QuotesActivity.this , equality);
                    listView.setAdapter(adapter);
                    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            setResult(RESULT_OK , i);
                            // Example: the eighth quote row, position 7, stores equality[7], the
                            // line comparing equality to gravity.
                            quote = equality[position];
                            finish();
                        }
                    });
                }
                // Row 17, "Experience". Its listener captures the shared intent i, as every branch
                // does, so each quote tap hands back the same intent object.
                if (position == 17)
                {
                    lv.setVisibility(View.INVISIBLE);
                    listView.setVisibility(View.VISIBLE);
                    QuotesAdapter adapter = new QuotesAdapter(QuotesActivity.this , experience);
                    listView.setAdapter(adapter);
                    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            setResult(RESULT_OK , i);
                            // Example: quote row 1 stores experience[1], the line calling
                            // experience the name we give our mistakes.
                            quote = experience[position];
                            finish();
                        }
                    });
                }
                // Row 18, "Failure". Entries are stored as they are, so any spacing inside an
                // entry reaches quote unchanged.
                if (position == 18)
                {
                    lv.setVisibility(View.INVISIBLE);
                    listView.setVisibility(View.VISIBLE);
                    QuotesAdapter adapter = new QuotesAdapter(QuotesActivity.this , failure);
                    listView.setAdapter(adapter);
                    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            setResult(RESULT_OK , i);
                            // Example: quote row 2 stores failure[2], the line about finding
                            // 10,000 ways that won't work.
                            quote = failure[position];
                            finish();
                        }
                    });
                }
                // Row 19, "Faith". The result code is set inside the quote listener, not here, so
                // opening a category alone sets no result.
                if (position == 19)
                {
                    lv.setVisibility(View.INVISIBLE);
                    listView.setVisibility(View.VISIBLE);
                    QuotesAdapter adapter = new QuotesAdapter(QuotesActivity.this , faith);
                    listView.setAdapter(adapter);
                    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            setResult(RESULT_OK , i);
                            // Example: quote row 0 stores faith[0], the line about taking the
                            // first step without seeing the whole staircase.
                            quote = faith[position];
                            finish();
                        }
                    });
                }
                // Row 20, "Family". Category row 20 is the twenty-first label in categories.
                if (position == 20)
                {
                    lv.setVisibility(View.INVISIBLE);
                    listView.setVisibility(View.VISIBLE);
                    QuotesAdapter adapter = new QuotesAdapter(QuotesActivity.this , family);
                    listView.setAdapter(adapter);
                    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            setResult(RESULT_OK , i);
                            // Example: quote row 2 stores family[2], "Family is not an important
                            // thing. It's everything."
                            quote = family[position];
                            finish();
                        }
                    });
                }
                // Row 21, "Fear". It is the last branch before the one labelled in the existing
                // comment for index 22.
                if (position == 21)
                {
                    lv.setVisibility(View.INVISIBLE);
                    listView.setVisibility(View.VISIBLE);
                    QuotesAdapter adapter = new QuotesAdapter(QuotesActivity.this , fear);
                    listView.setAdapter(adapter);
                    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            setResult(RESULT_OK , i);
                            // Example: quote row 1 stores fear[1], the line about the only thing
                            // we have to fear.
                            quote = fear[position];
                            finish();
                        }
                    });
                }
                // Index 22 is "Christmass", served from `christmas`.
                if (position == 22)
                {
                    // Opening this category hides the label list just as the other branches do.
                    // The array name differs from the label, but only the number above ties them
                    // together.
                    lv.setVisibility(View.INVISIBLE);
                    listView.setVisibility(View.VISIBLE);
                    QuotesAdapter adapter = new QuotesAdapter(QuotesActivity.this , christmas);
                    listView.setAdapter(adapter);
                    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            setResult(RESULT_OK , i);
                            // Example: quote row 1 stores christmas[1], "Christmas isn't a season.
                            // It's a feeling."
                            quote = christmas[position];
                            finish();
                        }
                    });
                }
                // Row 23, "Fitness". Each category tap gives listView a new adapter object, so
                // nothing carries over from an earlier category's adapter.
                if (position == 23)
                {
                    lv.setVisibility(View.INVISIBLE);
                    listView.setVisibility(View.VISIBLE);
                    QuotesAdapter adapter = new QuotesAdapter(QuotesActivity.this , fitness);
                    listView.setAdapter(adapter);
                    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            setResult(RESULT_OK , i);
                            // Example: quote row 0 stores fitness[0], the line about taking care
                            // of your body.
                            quote = fitness[position];
                            finish();
                        }
                    });
                }
                // Row 24, "Forgiveness". The branch shows forgiveness and the listener reads
                // forgiveness, so the row the user sees is the text that gets stored.
                if (position == 24)
                {
                    lv.setVisibility(View.INVISIBLE);
                    listView.setVisibility(View.VISIBLE);
                    QuotesAdapter adapter = new QuotesAdapter(QuotesActivity.this , forgiveness);
                    listView.setAdapter(adapter);
                    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            setResult(RESULT_OK , i);
                            // Example: quote row 1 stores forgiveness[1], the same string as
                            // courage[2], so the two categories can return identical text.
                            quote = forgiveness[position];
                            finish();
                        }
                    });
                }
                // Row 25, "Happiness". The category handler runs on the main thread, like every
                // view callback, so the visibility and adapter changes need no extra thread
                // handling.
                if (position == 25)
                {
                    lv.setVisibility(View.INVISIBLE);
                    listView.setVisibility(View.VISIBLE);
                    QuotesAdapter adapter = new QuotesAdapter(QuotesActivity.this , happiness);
                    listView.setAdapter(adapter);
                    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            setResult(RESULT_OK , i);
                            // Example: the last quote row, position 9, stores happiness[9],
                            // "Happiness depends upon ourselves."
                            quote = happiness[position];
                            finish();
                        }
                    });
                }
                // Row 26, "History". If this test is renumbered without moving the label in
                // categories, the "History" row opens some other array or none at all.
                if (position == 26)
                {
                    lv.setVisibility(View.INVISIBLE);
                    listView.setVisibility(View.VISIBLE);
                    QuotesAdapter adapter = new QuotesAdapter(QuotesActivity.this , history);
                    listView.setAdapter(adapter);
                    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            setResult(RESULT_OK , i);
                            // Example: quote row 4 stores history[4], the line about those who do
                            // not remember the past.
                            quote = history[position];
                            finish();
                        }
                    });
                }
                // Row 27, "Jealousy". Its listener sets the result and stores the text before
                // calling finish().
                if (position == 27)
                {
                    lv.setVisibility(View.INVISIBLE);
                    listView.setVisibility(View.VISIBLE);
                    QuotesAdapter adapter = new QuotesAdapter(QuotesActivity.this , jealousy);
                    listView.setAdapter(adapter);
                    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            setResult(RESULT_OK , i);
                            // Example: quote row 3 stores jealousy[3], "Jealousy is the fear of
                            // comparison."
                            quote = jealousy[position];
                            finish();
                        }
                    });
                }
                // Row 28, "Leadership". The same pattern as the other branches, with leadership as
                // the array.
                if (position == 28)
                {
                    lv.setVisibility(View.INVISIBLE);
                    listView.setVisibility(View.VISIBLE);
                    QuotesAdapter adapter = new QuotesAdapter(QuotesActivity.this , leadership);
                    listView.setAdapter(adapter);
                    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            setResult(RESULT_OK , i);
                            // Example: quote row 3 stores leadership[3], the line setting
                            // management against leadership.
                            quote = leadership[position];
                            finish();
                        }
                    });
                }
                // Row 29, "Mother". This branch passes the text through with its line breaks,
                // whatever the spacing of an entry.
                if (position == 29)
                {
                    lv.setVisibility(View.INVISIBLE);
                    listView.setVisibility(View.VISIBLE);
                    QuotesAdapter adapter = new QuotesAdapter(QuotesActivity.this , mother);
                    listView.setAdapter(adapter);
                    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            setResult(RESULT_OK , i);
                            // Example: the seventh quote row, position 6, stores mother[6], the
                            // entry with two line breaks instead of four.
                            quote = mother[position];
                            finish();
                        }
                    });
                }
                // Row 30, "Moving On". The label holds a space but the array name has none; only
                // the number links them.
                if (position == 30)
                {
                    lv.setVisibility(View.INVISIBLE);
                    listView.setVisibility(View.VISIBLE);
                    QuotesAdapter adapter = new QuotesAdapter(QuotesActivity.this , movingon);
                    listView.setAdapter(adapter);
                    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            setResult(RESULT_OK , i);
                            // Example: quote row 3 stores movingon[3], the line summing up life in
                            // three words.
                            quote = movingon[position];
                            finish();
                        }
                    });
                }
                // Row 31, "Music". A tap here replaces whatever listener the quote list had, so a
                // quote tap after this reads music only.
                if (position == 31)
                {
                    lv.setVisibility(View.INVISIBLE);
                    listView.setVisibility(View.VISIBLE);
                    QuotesAdapter adapter = new QuotesAdapter(QuotesActivity.this , music);
                    listView.setAdapter(adapter);
                    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            setResult(RESULT_OK , i);
                            // Example: the eighth quote row, position 7, stores music[7], the line
                            // calling music a weapon against unhappiness.
                            quote = music[position];
                            finish();
                        }
                    });
                }
                // Row 32, "Nature". Hiding lv here is undone only by onBackPressed, which shows it
                // again.
                if (position == 32)
                {
                    lv.setVisibility(View.INVISIBLE);
                    listView.setVisibility(View.VISIBLE);
                    QuotesAdapter adapter = new QuotesAdapter(QuotesActivity.this , nature);
                    listView.setAdapter(adapter);
                    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            setResult(RESULT_OK , i);
                            // Example: the ninth quote row, position 8, stores nature[8], the line
                            // about autumn as a second spring.
                            quote = nature[position];
                            finish();
                        }
                    });
                }
                // Row 33, "New Year". The label has a space but the array name newyear does not;
                // only the index matters.
                if (position == 33)
                {
                    lv.setVisibility(View.INVISIBLE);
                    listView.setVisibility(View.VISIBLE);
                    QuotesAdapter adapter = new QuotesAdapter(QuotesActivity.this , newyear);
                    listView.setAdapter(adapter);
                    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            setResult(RESULT_OK , i);
                            // Example: quote row 2 stores newyear[2], the line toasting a new year
                            // and another chance.
                            quote = newyear[position];
                            finish();
                        }
                    });
                }
                // Row 34, "Patience". The branch reads patience by index and does no text
                // comparison, so matching words in another array have no effect here.
                if (position == 34)
                {
                    lv.setVisibility(View.INVISIBLE);
                    listView.setVisibility(View.VISIBLE);
                    QuotesAdapter adapter = new QuotesAdapter(QuotesActivity.this , patience);
                    listView.setAdapter(adapter);
                    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            setResult(RESULT_OK , i);
                            // Example: quote row 3 stores patience[3], the line about patience and
                            // time as the two most powerful warriors. time[1] has the same words
                            // but fewer line breaks, so the strings differ.
                            quote = patience[position];
                            finish();
                        }
                    });
                }
                // Row 35, "Patriotism". Like the others, it leaves lv's adapter untouched, so
                // going back shows the same labels.
                if (position == 35)
                {
                    lv.setVisibility(View.INVISIBLE);
                    listView.setVisibility(View.VISIBLE);
                    QuotesAdapter adapter = new QuotesAdapter(QuotesActivity.this , patriotism);
                    listView.setAdapter(adapter);
                    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            setResult(RESULT_OK , i);
                            // Example: quote row 5 stores patriotism[5], "Dissent is the highest
                            // form of patriotism."
                            quote = patriotism[position];
                            finish();
                        }
                    });
                }
                // Row 36, "Poetry". The quote list it opens stays until back is pressed or a quote
                // row is tapped.
                if (position == 36)
                {
                    lv.setVisibility(View.INVISIBLE);
                    listView.setVisibility(View.VISIBLE);
                    QuotesAdapter adapter = new QuotesAdapter(QuotesActivity.this , poetry);
                    listView.setAdapter(adapter);
                    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            setResult(RESULT_OK , i);
                            // Example: quote row 2 stores poetry[2], the line naming poetry the
                            // best words in the best order.
                            quote = poetry[position];
                            finish();
                        }
                    });
                }
                // Row 37, "Relationship". The same four view steps as the other branches come
                // before the listener is installed.
                if (position == 37)
                {
                    lv.setVisibility(View.INVISIBLE);
                    listView.setVisibility(View.VISIBLE);
                    QuotesAdapter adapter = new QuotesAdapter(QuotesActivity.this , relationship);
                    listView.setAdapter(adapter);
                    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            setResult(RESULT_OK , i);
                            // Example: quote row 1 stores relationship[1], the line about a
                            // healthy relationship built on trust.
                            quote = relationship[position];
                            finish();
                        }
                    });
                }
                // Row 38, "Romantic". Each array is read by its own index, so near-matches across
                // arrays are never merged.
                if (position == 38)
                {
                    lv.setVisibility(View.INVISIBLE);
                    listView.setVisibility(View.VISIBLE);
                    QuotesAdapter adapter = new QuotesAdapter(QuotesActivity.this , romantic);
                    listView.setAdapter(adapter);
                    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            setResult(RESULT_OK , i);
                            // Example: the eighth quote row, position 7, stores romantic[7].
                            // love[9] has the same words with one extra space before its line
                            // breaks, so the two stored strings differ.
                            quote = romantic[position];
                            finish();
                        }
                    });
                }
                // Row 39, "Woman". The stored text does not record which branch supplied it.
                if (position == 39)
                {
                    lv.setVisibility(View.INVISIBLE);
                    listView.setVisibility(View.VISIBLE);
                    QuotesAdapter adapter = new QuotesAdapter(QuotesActivity.this , woman);
                    listView.setAdapter(adapter);
                    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            setResult(RESULT_OK , i);
                            // Example: quote row 1 stores woman[1], the line comparing a woman to
                            // a tea bag.
                            quote = woman[position];
                            finish();
                        }
                    });
                }
                // Row 40, "Work". Row 40 is the forty-first label in categories.
                if (position == 40)
                {
                    lv.setVisibility(View.INVISIBLE);
                    listView.setVisibility(View.VISIBLE);
                    QuotesAdapter adapter = new QuotesAdapter(QuotesActivity.this , work);
                    listView.setAdapter(adapter);
                    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            setResult(RESULT_OK , i);
                            // Example: the seventh quote row, position 6, stores work[6], "There
                            // is no substitute for hard work."
                            quote = work[position];
                            finish();
                        }
                    });
                }
                // Row 41, "Valentines Day". The array is named valentine; the label text and the
                // array name are never compared.
                if (position == 41)
                {
                    lv.setVisibility(View.INVISIBLE);
                    listView.setVisibility(View.VISIBLE);
                    QuotesAdapter adapter = new QuotesAdapter(QuotesActivity.this , valentine);
                    listView.setAdapter(adapter);
                    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            setResult(RESULT_OK , i);
                            // Example: quote row 2 stores valentine[2], "We are most alive when
                            // we're in love."
                            quote = valentine[position];
                            finish();
                        }
                    });
                }
                // Row 42, "Trust". Like every branch, it gives the quote list a fresh adapter and
                // listener each time the category is tapped.
                if (position == 42)
                {
                    lv.setVisibility(View.INVISIBLE);
                    listView.setVisibility(View.VISIBLE);
                    QuotesAdapter adapter = new QuotesAdapter(QuotesActivity.this , trust);
                    listView.setAdapter(adapter);
                    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            setResult(RESULT_OK , i);
                            // Example: the eighth quote row, position 7, stores trust[7], "Trust,
                            // but verify."
                            quote = trust[position];
                            finish();
                        }
                    });
                }
                // Row 43, "Time". The array name time is only a field name here and has no link to
                // any clock.
                if (position == 43)
                {
                    lv.setVisibility(View.INVISIBLE);
                    listView.setVisibility(View.VISIBLE);
                    QuotesAdapter adapter = new QuotesAdapter(QuotesActivity.this , time);
                    listView.setAdapter(adapter);
                    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            setResult(RESULT_OK , i);
                            // Example: the eighth quote row, position 7, stores time[7], "Lost
                            // time is never found again."
                            quote = time[position];
                            finish();
                        }
                    });
                }
                // Row 44, "War". Only this test matches position 44.
                if (position == 44)
                {
                    lv.setVisibility(View.INVISIBLE);
                    listView.setVisibility(View.VISIBLE);
                    QuotesAdapter adapter = new QuotesAdapter(QuotesActivity.this , war);
                    listView.setAdapter(adapter);
                    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            setResult(RESULT_OK , i);
                            // Example: quote row 1 stores war[1], the line about subduing the
                            // enemy without fighting.
                            quote = war[position];
                            finish();
                        }
                    });
                }
                // Row 45, "Teacher". Renumbering the labels above it would require renumbering
                // this test too.
                if (position == 45)
                {
                    lv.setVisibility(View.INVISIBLE);
                    listView.setVisibility(View.VISIBLE);
                    QuotesAdapter adapter = new QuotesAdapter(QuotesActivity.this , teacher);
                    listView.setAdapter(adapter);
                    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            setResult(RESULT_OK , i);
                            // Example: the ninth quote row, position 8, stores teacher[8], "Your
                            // best teacher is your last mistake."
                            quote = teacher[position];
                            finish();
                        }
                    });
                }
                // Row 46, "Sports". The same steps as the branches above, with sports as the
                // array.
                if (position == 46)
                {
                    lv.setVisibility(View.INVISIBLE);
                    listView.setVisibility(View.VISIBLE);
                    QuotesAdapter adapter = new QuotesAdapter(QuotesActivity.this , sports);
                    listView.setAdapter(adapter);
                    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            setResult(RESULT_OK , i);
                            // Example: quote row 1 stores sports[1], "Winners never quit and
                            // quitters never win."
                            quote = sports[position];
                            finish();
                        }
                    });
                }
                // Row 47, "Sad", the second-to-last label.
                if (position == 47)
                {
                    lv.setVisibility(View.INVISIBLE);
                    listView.setVisibility(View.VISIBLE);
                    QuotesAdapter adapter = new QuotesAdapter(QuotesActivity.this , sad);
                    listView.setAdapter(adapter);
                    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            setResult(RESULT_OK , i);
                            // Example: quote row 4 stores sad[4], "Sadness flies away on the wings
                            // of time."
                            quote = sad[position];
                            finish();
                        }
                    });
                }
                // Index 48 is "Smile", the highest index in categories.
                if (position == 48)
                {
                    // Switches to the quote list for the highest index, the same way as every
                    // other branch.
                    lv.setVisibility(View.INVISIBLE);
                    listView.setVisibility(View.VISIBLE);
                    QuotesAdapter adapter = new QuotesAdapter(QuotesActivity.this , smile);
                    listView.setAdapter(adapter);
                    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            setResult(RESULT_OK , i);
                            // Example: the eighth quote row, position 7, stores smile[7], the line
                            // calling a smile a curve that sets everything straight.
                            quote = smile[position];
                            finish();
                        }
                    });
                }

            }
        });

    }


    /**
     * Back first leaves an open category and closes the activity only from the category step.
     * setResult is called only in the quote listeners, so closing this way leaves the result at
     * its default, RESULT_CANCELED, and quote keeps whatever it held before.
     */
    @Override
    public void onBackPressed() {
        // VISIBLE on listView means a category is open. It is INVISIBLE from onCreate onward and
        // after each back step.
        if(listView.getVisibility() == View.VISIBLE){
            // listView keeps its last adapter and listener while hidden. The next category tap
            // replaces both, so no old rows reach a new category.
            listView.setVisibility(View.INVISIBLE);
            // Shows the category list again. Its adapter was never replaced, so the labels are as
            // onCreate set them.
            lv.setVisibility(View.VISIBLE);
        }
        else {
            // Default handling finishes the activity when back is pressed on the category list.
            super.onBackPressed();
        }
    }
}
